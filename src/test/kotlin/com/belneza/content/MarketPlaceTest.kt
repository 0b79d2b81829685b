/*
 * Drives the marketplace tab: its pager of category pages each holding a coupons list, the banner
 * strip, and the brand details screen with its code and link. brandsAt steers the ViewPager2 to a
 * page and polls until that page's list reports the expected row count. Tests then tap a row or a
 * banner and check the details views, the clipboard, the toast and the view intent that was
 * started.
 */
package com.belneza.content

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belneza.R
import com.belneza.shown
import com.belneza.openTab
import com.belneza.all
import com.belneza.rows
import com.belneza.rowWith
import com.belneza.texts
import com.belneza.TestBackend
import com.belneza.ui.activities.MainActivity
import com.belneza.ui.marketPlace.MarketPlaceFragment
import com.belneza.ui.marketPlace.MarketPlacePagerFragment
import com.google.android.material.tabs.TabLayout
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MarketPlaceTest {

    /** The coupons list of the marketplace page at the pager position, once it has loaded. */
    private fun brandsAt(main: MainActivity, position: Int, count: Int): RecyclerView {
        lateinit var brands: RecyclerView
        TestBackend.waitUntil {
            val pagerFragment = main.shown<MarketPlacePagerFragment>().firstOrNull()
            val pager = pagerFragment?.requireView()?.findViewById<ViewPager2>(R.id.view_pager)
            // The page is set only when it differs and the adapter already has that many pages,
            // since ViewPager2 clamps a position beyond its range. The step is retried on every
            // poll.
            if (pager != null && pager.currentItem != position && (pager.adapter?.itemCount ?: 0) > position) pager.currentItem = position
            // FragmentStateAdapter tags each page fragment "f" plus its item id, which equals the
            // position under default ids.
            val page = pagerFragment?.childFragmentManager?.findFragmentByTag("f$position") as? MarketPlaceFragment
            page?.view?.findViewById<RecyclerView>(R.id.rvBrands)?.also { brands = it }?.adapter?.itemCount == count
        }
        return brands
    }

    @Test
    fun openingABrandShowsItsOfferCopiesTheCodeAndOpensTheLink() = TestBackend.use { server ->
        TestBackend.signIn()
        val main = TestBackend.startMain()
        main.openTab(R.id.item_nav_market_lace)
        // The first page lists three brands once loaded.
        brandsAt(main, 0, 3).rowWith("Boot Room").performClick()

        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.brandDetailsFragment }
        TestBackend.waitUntil { main.findViewById<android.widget.TextView>(R.id.tvPromoCode)?.text?.toString() == "BOOTS" }
        assertEquals("Get Free delivery", main.findViewById<android.widget.TextView>(R.id.mbDiscount).text.toString())
        assertEquals("Copy the code BOOTS and use it at checkout.", main.findViewById<android.widget.TextView>(R.id.tvHowItWorksDescription).text.toString())

        main.findViewById<android.view.View>(R.id.btnCopyCode).performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard comes from the application context, where the copy button's
        // ClipboardManager write lands.
        assertEquals("BOOTS", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(main.getString(R.string.fragment_brand_details_coupon_code_copied), ShadowToast.getTextOfLatestToast())

        main.findViewById<android.view.View>(R.id.mbDiscount).performClick()
        // The discount button starts a view intent through the application. Its URL is the
        // backend's coupon page for this offer.
        val link = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("http://127.0.0.1:${server.port()}/v2/pages/coupon-cu2", link.dataString)
    }

    @Test
    fun aCategoryTabShowsOnlyItsOffersAndAllShowsItsRowsAgainOnReturn() = TestBackend.use {
        // Signs in with another account, whose marketplace pages carry the three offers checked
        // below.
        TestBackend.signIn("omar@example.test", "secret2")
        val main = TestBackend.startMain()
        main.openTab(R.id.item_nav_market_lace)
        brandsAt(main, 0, 3)
        val tabs = main.shown<MarketPlacePagerFragment>().first().requireView().all(TabLayout::class.java).first()
        val offers = setOf("Kit Store", "Match Day Pizza", "Away Trips")
        // Only the three offer names are kept from a page's texts, so headings and other row text
        // do not affect the comparison.
        fun shownOffers(position: Int): List<String> =
            main.shown<MarketPlacePagerFragment>().first().childFragmentManager.findFragmentByTag("f$position")?.view
                ?.findViewById<RecyclerView>(R.id.rvBrands)?.texts().orEmpty().filter { it in offers }
        // Each page's list shows its rows on screen, as the window lays them out, after a touch on its tab.
        tabs.getTabAt(3)!!.select()
        // Tab 3 must show exactly one offer, and the others not.
        TestBackend.waitUntil { shownOffers(3) == listOf("Away Trips") }
        tabs.getTabAt(0)!!.select()
        // Back on tab 0 only the first offer is checked, since that is enough to show the page's
        // rows are back.
        TestBackend.waitUntil { shownOffers(0).firstOrNull() == "Kit Store" }
    }

    @Test
    fun aBannerOpensItsBrand() = TestBackend.use {
        TestBackend.signIn()
        val main = TestBackend.startMain()
        main.openTab(R.id.item_nav_market_lace)
        brandsAt(main, 0, 3)
        // BannerViewPager holds a RecyclerView inside, and the first one found is the banner list.
        val banners = main.shown<MarketPlacePagerFragment>().first().requireView().findViewById<BannerViewPager>(R.id.bvpBanner)
            .all(RecyclerView::class.java).first()
        TestBackend.waitUntil { (banners.adapter?.itemCount ?: 0) > 0 }
        // The tap goes to the banner's image view, found by its id within the first row.
        banners.rows().first().all(android.widget.ImageView::class.java).first { it.id == R.id.ivBanner }.performClick()
        // KIT20 is the promo code of the brand behind the first banner, so seeing it means the
        // banner opened its brand.
        TestBackend.waitUntil { main.findViewById<android.widget.TextView>(R.id.tvPromoCode)?.text?.toString() == "KIT20" }
    }
}
