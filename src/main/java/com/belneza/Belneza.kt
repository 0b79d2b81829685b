/*
 * Finds the full name of the running process. On Android P and later it asks
 * Application.getProcessName; on older releases it reads the kernel's cmdline file for the current
 * pid.
 */
package com.belneza

import android.app.Application
import android.os.Build
import android.os.Process
import android.os.StrictMode
import java.io.BufferedReader
import java.io.FileReader

/** Helpers for identifying the current process. */
object Belneza {

    @JvmStatic
    fun getCurrentProcessFullName(): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            readProcessName(Process.myPid())
        }
    }

    // Reads the process name from /proc/<pid>/cmdline, stripping the trailing NUL padding.
    private fun readProcessName(pid: Int): String? {
        if (pid <= 0) {
            return null
        }
        return runCatching {
            // Disk reads are allowed only while the file is opened, and the finally block restores
            // the old policy even if opening throws.
            val oldPolicy: StrictMode.ThreadPolicy = StrictMode.allowThreadDiskReads()
            val reader = try {
                BufferedReader(FileReader("/proc/$pid/cmdline"))
            } finally {
                StrictMode.setThreadPolicy(oldPolicy)
            }
            // If readLine returns null for an empty file, the trim call throws; runCatching turns
            // that, and any read error, into a null result.
            val processName = reader.readLine().trim { it <= ' ' }
            runCatching { reader.close() }
            processName
        }.getOrNull()
    }
}
