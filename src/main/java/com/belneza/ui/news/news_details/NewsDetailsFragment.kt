/*
 * Shows one news item passed in the fragment arguments. onCreateView inflates the layout and
 * builds a custom toolbar whose back button calls goBack. onViewCreated then fills the title,
 * date, header image and description from the parcelled News. setToolbar hands the stored toolbar
 * to the main activity.
 */
package com.belneza.ui.news.news_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belneza.databinding.FragmentNewsDetailsBinding
import com.belneza.databinding.ToolbarBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.utils.DateUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.loadImage
import com.belneza.vo.news.News

class NewsDetailsFragment : BaseFragment() {
    private var binding: FragmentNewsDetailsBinding by autoCleared()
    private var toolbarBinding: ToolbarBinding by autoCleared()

    /**
     * Read once from the "news" argument; it is null when there are no arguments or the key is
     * absent.
     */
    private val news: News? by lazy {
        arguments?.getParcelable<News>("news")
    }

    override fun getCurrentViewModel() = null
    override fun getToolbarTitle(): String? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewsDetailsBinding.inflate(inflater, container, false)
        configureToolbar()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When news is null, the views keep their layout defaults.
        news?.let { news1 ->
            binding.apply {
                title.text = news1.title
                // A missing date is passed as an empty string rather than null, and the result is
                // shown as day, abbreviated month and four-digit year.
                date.text = DateUtils.convertServerDateFormat(news1.date ?: "", "dd MMM yyyy")
                header.loadImage(requireContext(), news1.photo)
                details.text = news1.description
            }
        }
    }

    private fun configureToolbar() {
        toolbarBinding = com.belneza.databinding.ToolbarBinding.inflate(layoutInflater)
        toolbarBinding.btnBack.setOnClickListener {
            goBack()
        }
        // Kept in mToolbar so setToolbar can add it to the main activity, so configureToolbar must
        // run before setToolbar reads it.
        mToolbar = toolbarBinding.root
    }

    override fun setToolbar() {
        showActionBar()
        mainActivity?.addCustomToolbar(mToolbar)
    }
}
