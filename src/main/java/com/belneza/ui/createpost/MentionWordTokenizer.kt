/*
 * Tightens Spyglass's WordTokenizer mention check. A span counts only if it starts with an
 * explicit char, that char follows a word-breaking char, and it stands alone or is followed by a
 * letter or digit.
 */
package com.belneza.ui.createpost

import android.text.Spanned
import android.text.TextUtils

import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig

class MentionWordTokenizer(config: WordTokenizerConfig) : WordTokenizer(config) {
    override fun isValidMention(text: Spanned, start: Int, end: Int): Boolean {
        val mention = text.subSequence(start, end)

        if (TextUtils.isEmpty(mention))
            return false

        return if (containsExplicitChar(mention)) {
            if (!isExplicitChar(mention[0])) return false

            // With @ as the explicit char, "@" and "@ab" pass but "@_x" fails.
            if (!hasWordBreakingCharBeforeExplicitChar(text, end))
                false
            else mention.length == 1 || Character.isLetterOrDigit(mention[1])
        } else {
            false
        }
    }
}
