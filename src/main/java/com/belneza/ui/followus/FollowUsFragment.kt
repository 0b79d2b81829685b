/*
 * Shows a screen with Facebook, Twitter and Instagram buttons, each of which opens that network's
 * page through IntentUtils. A screen event is sent to analytics on creation. The view is inflated
 * in onCreateView, and initUi then styles the Instagram button and attaches this fragment as the
 * click listener for all three buttons. The screen has no view model.
 */
package com.belneza.ui.followus

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.databinding.FragmentFollowUsBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.utils.autoCleared
import com.belneza.utils.IntentUtils
import com.belneza.utils.UiUtils

class FollowUsFragment : BaseFragment(), View.OnClickListener {
  /**
   * autoCleared releases the binding with the view, so binding is usable only between onCreateView
   * and the view's destruction.
   */
  private var binding: FragmentFollowUsBinding by autoCleared()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs in onCreate, not onCreateView, so the screen event is sent once per fragment instance
    // rather than on each view recreation.
    SegmentManager.screenFollowUsFragment()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // initUi reads binding, so it must run after this assignment.
    binding = FragmentFollowUsBinding.inflate(inflater, container, false)
    initUi()
    return binding.root
  }

  override fun getToolbarTitle(): String = getString(R.string.FollowUsFragment_title)

  /**
   * Returning null means this screen has no view model whose state the base fragment can observe.
   */
  override fun getCurrentViewModel(): BaseViewModel? = null

  override fun isSideTitleToolbar(): Boolean = true


  private fun initUi() {
    setupInstagramBackgroundGradientColor()
    // Facebook and Instagram are included layouts, so the listener goes on their root; Twitter's
    // binding is the view itself.
    binding.btnFacebook.root.setOnClickListener(this)
    binding.btnTwitter.setOnClickListener(this)
    binding.btnInstagram.root.setOnClickListener(this)
  }

  private fun setupInstagramBackgroundGradientColor() {
    val gradientOrientation = GradientDrawable.Orientation.BL_TR
    val colors = intArrayOf(
      UiUtils.getColor(requireContext(), R.color.btn_instagram_gradient_1),
      UiUtils.getColor(requireContext(), R.color.btn_instagram_gradient_2),
      UiUtils.getColor(requireContext(), R.color.btn_instagram_gradient_3),
      UiUtils.getColor(requireContext(), R.color.btn_instagram_gradient_4),
      UiUtils.getColor(requireContext(), R.color.btn_instagram_gradient_5),
      UiUtils.getColor(requireContext(), R.color.btn_instagram_gradient_6),
      UiUtils.getColor(requireContext(), R.color.btn_instagram_gradient_7),
      UiUtils.getColor(requireContext(), R.color.btn_instagram_gradient_8),
      UiUtils.getColor(requireContext(), R.color.btn_instagram_gradient_9),
      UiUtils.getColor(requireContext(), R.color.btn_instagram_gradient_10),
      UiUtils.getColor(requireContext(), R.color.btn_instagram_gradient_11)
    )

    // The eleven colours run from bottom-left to top-right, in the order listed.
    val gradientDrawable = GradientDrawable(gradientOrientation, colors)
    // The corner radius comes from the 10dp dimension resource, so the gradient has rounded
    // corners.
    gradientDrawable.cornerRadius = UiUtils.getDimen(requireContext(), R.dimen.dimen_10dp)
    val rippleColors = UiUtils.getColor(requireContext(), R.color.ripple_color)
    val rippleColorsStateList = ColorStateList.valueOf(rippleColors)
    // With a null mask, the ripple is clipped to the gradient content, so it follows the rounded
    // corners.
    binding.btnInstagram.root.background =
      RippleDrawable(rippleColorsStateList, gradientDrawable, null)
  }

  override fun onClick(view: View?) {
    // A null view or any other id matches no branch and does nothing.
    when (view?.id) {
      R.id.btn_facebook -> IntentUtils.openFacebookPage(requireContext())
      R.id.btn_twitter -> IntentUtils.openTwitterPage(requireContext())
      R.id.btn_instagram -> IntentUtils.openInstagramPage(requireContext())
    }
  }
}
