/*
 * Offers factory functions for the navigation actions that start from the posts screen. Two of
 * them build action-only directions from the screen's own action ids, and two return global
 * actions from NavGraphDirections.
 */
package com.belneza.ui.posts

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.belneza.NavGraphDirections
import com.belneza.R

class PostsFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun actionPostsFragmentToCreatePostFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_postsFragment_to_createPostFragment)

    @CheckResult
    fun actionPostsFragmentToPostDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_postsFragment_to_postDetailFragment)

    @CheckResult
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    @CheckResult
    fun actionGlobalSignInFragment(): NavDirections =
        NavGraphDirections.actionGlobalSignInFragment()
  }
}
