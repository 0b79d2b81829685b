/*
 * Every button that acts dismisses its dialog first and only then calls the caller's callback, so
 * the callback can open another screen or dialog without this one still on top. The dialog object
 * is built before its click listeners are set, because those listeners capture it in order to
 * dismiss it. The base URL dialog is the exception to the shared pattern: it uses a plain
 * AlertDialog around an EditText and writes straight to BaseUrlPreferencesManager.
 */
package com.belneza.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.Toast
import com.belneza.R
import com.belneza.databinding.DialogGuestSignInBinding
import com.belneza.databinding.DialogImageBodyBinding
import com.belneza.databinding.DialogLogoutBinding
import com.belneza.databinding.DialogMatchDiscussionsNotAvailableBinding
import com.belneza.databinding.DialogRemoveFantasyPlayerBinding
import com.belneza.databinding.DialogResetPasswordBinding
import com.belneza.databinding.DialogSelectCountryBinding
import com.belneza.databinding.DialogShowPictureBinding
import com.belneza.databinding.DialogSquadCompletedBinding
import com.belneza.managers.BaseUrlPreferencesManager
import com.belneza.ui.signup.CountriesAdapter
import com.belneza.utils.loadImage
import com.belneza.vo.Country

/**
 * The app's small dialogs. Each one is built on its layout through DialogBuilder and shown at
 * once; the dialog is returned for callers that want to dismiss it themselves.
 */
object DialogUtils {

    /**
     * The choices of the dialog that asks a guest to sign in.
     */
    interface GuestRequestForLogin {
        /**
         * showGuestSignInDialog calls these only after the dialog is dismissed, one method per
         * button.
         */
        fun signIn()
        fun facebook()
        fun google()
        fun createAccount()
    }

    /* the picture full width; a tap anywhere outside closes it */
    fun showPictureDialog(context: Context, url: String?): Dialog {
        val binding = DialogShowPictureBinding.inflate(LayoutInflater.from(context))
        binding.ivPicture.loadImage(context, url)
        // A tap on the picture closes it too, not only a tap outside.
        val dialog = DialogBuilder(context, binding.root).cancelable(true).build()
        binding.ivPicture.setOnClickListener { dialog.dismiss() }
        dialog.show()
        return dialog
    }

    fun showMatchDiscussionsNotAvailableDialog(context: Context, description: String): Dialog {
        val binding = DialogMatchDiscussionsNotAvailableBinding.inflate(LayoutInflater.from(context))
        binding.tvDescription.text = description
        val dialog = DialogBuilder(context, binding.root).cancelable(true).build()
        binding.btnClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
        return dialog
    }

    /**
     * The image comes from a resource id and the body is plain text; the OK button only closes.
     */
    fun showImageBodyDialog(context: Context, imageResId: Int, body: String): Dialog {
        val binding = DialogImageBodyBinding.inflate(LayoutInflater.from(context))
        binding.ivImage.setImageResource(imageResId)
        binding.tvBody.text = body
        val dialog = DialogBuilder(context, binding.root).cancelable(true).build()
        binding.mbOk.setOnClickListener { dialog.dismiss() }
        dialog.show()
        return dialog
    }

    /**
     * Each choice closes the dialog before the listener runs.
     */
    fun showGuestSignInDialog(
        context: Context,
        listener: GuestRequestForLogin,
        title: String = context.getString(R.string.dialog_guest_sign_in_title),
        subtitle: String = context.getString(R.string.dialog_guest_sign_in_description)
    ): Dialog {
        val binding = DialogGuestSignInBinding.inflate(LayoutInflater.from(context))
        binding.tvTitle.text = title
        binding.tvSubtitle.text = subtitle
        // When the caller omits title or subtitle, the defaults are read from string resources at
        // call time.
        val dialog = DialogBuilder(context, binding.root).cancelable(true).build()
        binding.btnClose.setOnClickListener { dialog.dismiss() }
        binding.tvHaveAccount.setOnClickListener {
            dialog.dismiss()
            listener.signIn()
        }
        // The Facebook and Google buttons are included layouts, so the click listener goes on
        // their root view.
        binding.btnFacebook.root.setOnClickListener {
            dialog.dismiss()
            listener.facebook()
        }
        binding.btnGoogle.root.setOnClickListener {
            dialog.dismiss()
            listener.google()
        }
        binding.btnCreateAccount.setOnClickListener {
            dialog.dismiss()
            listener.createAccount()
        }
        dialog.show()
        return dialog
    }

    /* the only way out is the button, which closes the dialog and runs onGoHome */
    fun showSquadCompletedDialog(context: Context, onGoHome: () -> Unit): Dialog {
        val binding = DialogSquadCompletedBinding.inflate(LayoutInflater.from(context))
        // This dialog is built without cancelable(true), unlike most dialogs here.
        val dialog = DialogBuilder(context, binding.root).build()
        binding.mbGoHome.setOnClickListener {
            dialog.dismiss()
            onGoHome()
        }
        dialog.show()
        return dialog
    }

    /**
     * The countries listed under a search field that narrows them by name; picking one closes the
     * dialog.
     */
    fun showSelectCountryDialog(context: Context, countries: ArrayList<Country>, onSelectCountry: (Country) -> Unit): Dialog {
        val binding = DialogSelectCountryBinding.inflate(LayoutInflater.from(context))
        val dialog = DialogBuilder(context, binding.root).cancelable(true).build()
        // The adapter is given a copy of the list as well as the list itself; its selection
        // callback dismisses the dialog before passing on the chosen country.
        val adapter = CountriesAdapter(ArrayList(countries), countries) {
            dialog.dismiss()
            onSelectCountry(it)
        }
        binding.rvCountries.adapter = adapter
        binding.etSelectCountry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The query is trimmed and a null text becomes an empty query, so "  Spain "
                // filters on "Spain".
                adapter.filter(s?.toString()?.trim() ?: "")
            }
        })
        dialog.show()
        return dialog
    }

    /* tells that the reset mail was sent; the button closes the dialog and runs onDone */
    fun showResetPasswordDialog(context: Context, onDone: () -> Unit): Dialog {
        val binding = DialogResetPasswordBinding.inflate(LayoutInflater.from(context))
        // Built without cancelable(true), as the squad dialog is.
        val dialog = DialogBuilder(context, binding.root).build()
        binding.btnResetPassword.setOnClickListener {
            dialog.dismiss()
            onDone()
        }
        dialog.show()
        return dialog
    }

    /**
     * Every visible text comes from the caller; Keep only closes, and onConfirm runs only after
     * Remove has dismissed the dialog.
     */
    fun showRemovePlayerConfirmationDialog(
        context: Context,
        title: String,
        subtitle: String,
        actionText: String,
        negativeText: String,
        onConfirm: () -> Unit
    ): Dialog {
        val binding = DialogRemoveFantasyPlayerBinding.inflate(LayoutInflater.from(context))
        binding.tvDialogTitle.text = title
        binding.tvDialogContent.text = subtitle
        binding.btnRemove.text = actionText
        binding.btnKeep.text = negativeText
        val dialog = DialogBuilder(context, binding.root).cancelable(true).build()
        binding.btnKeep.setOnClickListener { dialog.dismiss() }
        binding.btnRemove.setOnClickListener {
            dialog.dismiss()
            onConfirm()
        }
        dialog.show()
        return dialog
    }

    /**
     * Reuses the logout layout with the caller's texts; the close icon and the cancel button both
     * only dismiss, and only confirm runs onConfirm.
     */
    fun showChangeLanguageConfirmationDialog(
        context: Context,
        title: String,
        message: String,
        confirmText: String,
        cancelText: String,
        onConfirm: () -> Unit
    ): Dialog {
        val binding = DialogLogoutBinding.inflate(LayoutInflater.from(context))
        binding.tvDialogTitle.text = title
        binding.tvDialogContent.text = message
        binding.btnConfirmDialogText.text = confirmText
        binding.btnCancelDialogText.text = cancelText
        val dialog = DialogBuilder(context, binding.root).cancelable(true).build()
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        binding.btnCancelDialogText.setOnClickListener { dialog.dismiss() }
        binding.btnConfirmDialogText.setOnClickListener {
            dialog.dismiss()
            onConfirm()
        }
        dialog.show()
        return dialog
    }

    /**
     * Lets a tester point the app at another backend: the field starts with the stored base URL,
     * and the new one is used by the API client made after the app restarts.
     */
    fun showChangeBaseUrlDialog(context: Context): Dialog {
        val baseUrlPreferencesManager = BaseUrlPreferencesManager(context)
        val editText = EditText(context)
        editText.setText(baseUrlPreferencesManager.getBaseUrl())
        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.change_base_url_dialog_title)
            .setView(editText)
            .setPositiveButton(R.string.dialog_btn_change) { _, _ ->
                val url = editText.text.toString().trim()
                // Because the text is trimmed before this check, an entry of only spaces counts as
                // empty and neither stores nothing nor shows a toast.
                if (url.isNotEmpty()) {
                    // A trailing slash is added when it is missing, so "api" is stored as "api/"
                    // while "api/" is kept as it is.
                    baseUrlPreferencesManager.cacheBaseUrl(if (url.endsWith("/")) url else "$url/")
                    Toast.makeText(context, R.string.change_base_url_dialog_restart_message, Toast.LENGTH_LONG).show()
                }
            }
            .setNegativeButton(R.string.dialog_btn_cancel, null)
            .create()
        dialog.show()
        return dialog
    }
}
