/*
 * Hosts the main screen. onCreate binds the toolbar, builds or reuses the navigation host, and
 * ties the bottom tabs, the drawer and the action bar to one NavController. It also wires the mini
 * player's views and observers to MediaBrowserViewModel. The permission requesters are created as
 * fields, before the activity starts, and handed to SupporterViewModel. Ads wait on
 * gdprConsentCoroutine, and a back press goes through InterstitialAds before backPressCoroutine
 * calls callSuperOnBackPressed. navController, appBarConfiguration and accountHeader are set only
 * in onCreate, so anything that reads them must run after it.
 */
package app.solbeno

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.scarysoundeffects.welrevan.R
import app.solbeno.databinding.ActivityMainBinding
import com.example.android.uamp.forapp.ConnectionProvider
import com.example.android.uamp.forapp.MediaBrowserViewModel
import com.google.android.ad.interstitial.InterstitialAds
import com.google.android.api3.sounder.SoundStore
import com.google.android.thecore.PermissionRequester
import com.mikepenz.materialdrawer.holder.ImageHolder
import com.mikepenz.materialdrawer.holder.StringHolder
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.widget.AccountHeaderView
import com.supporter.QActivity
import com.supporter.SupporterViewModel
import kotlinx.coroutines.launch

/**
 * The launcher: toolbar, the drawer, the bottom tabs over the navigation graph, and the mini player
 * of what is playing.
 */
class MainActivity : QActivity<ActivityMainBinding, MediaBrowserViewModel>() {
    /**
     * Built lazily by the viewModels delegate, whose factory comes from
     * ConnectionProvider.getConnection(this); the rest of the code reads it through .value.
     */
    override val viewModel = viewModels<MediaBrowserViewModel> { ConnectionProvider.getConnection(this) }
    val supporterViewModel: SupporterViewModel by viewModels()
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Created in onCreate; onSaveInstanceState asks it to add its state to the outgoing bundle.
     */
    private lateinit var accountHeader: AccountHeaderView

    // Registered before the activity starts, as result launchers must be. Storage needs asking only
    // up to Android 9.
    private val storage = if (Build.VERSION.SDK_INT <= 28) arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE) else emptyArray()
    /**
     * Asks for storage only; on Android 10 and later it is given an empty array.
     */
    private val storageHelper = PermissionRequester(this, storage, PermissionDialogLauncher(this))
    /**
     * Contacts read and write, plus storage up to Android 9: on API 28 this asks for three
     * permissions, on API 29 and later for two.
     */
    private val contactHelper = PermissionRequester(
        this, arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS) + storage,
        ContactPermissionDialogLauncher(this)
    )

    // The contact picker a saved ringtone is handed to.
    init {
        SoundStore.register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding.theToolbar, not the hidden R.id.toolbar, becomes the action bar that
        // NavigationUI titles below.
        setSupportActionBar(binding.theToolbar)
        // The layout is shared with the older screen: its toolbar, list and banner stay hidden here.
        intArrayOf(R.id.toolbar, R.id.SwipeRefreshLayout, R.id.publisherAdView).forEach { findViewById<View>(it)!!.visibility = View.GONE }
        // Both requesters go to SupporterViewModel; the activity keeps no other public handle to
        // them.
        supporterViewModel.setPermissionRequesters(storageHelper, contactHelper)

        // The layout's container is empty: the graph's host is put there on the first start.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
            ?: NavHostFragment.create(R.xml.mobile_navigation).also {
                // setPrimaryNavigationFragment gives the new host back-stack priority in the
                // fragment manager, and commitNow finishes the add before navController is read
                // below; after recreation findFragmentById already returns the restored host.
                supportFragmentManager.beginTransaction()
                    .add(R.id.nav_host_fragment, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        navController = navHost.navController
        // The bottom tabs select destinations whose ids match their menu item ids.
        NavigationUI.setupWithNavController(binding.navView, navController)
        // The tabs and the drawer's destinations are top level: the toolbar's button opens the drawer.
        val topLevel = (0 until binding.navView.menu.size()).map { binding.navView.menu.getItem(it).itemId }.toSet() +
            DRAWER_ITEMS.map { it.first }
        // The set merges tab and drawer ids, so an id present in both counts once; on any of these
        // destinations the toolbar offers the drawer of binding.container instead of an up arrow.
        appBarConfiguration = AppBarConfiguration.Builder(topLevel).setOpenableLayout(binding.container).build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)

        // One drawer row for each DRAWER_ITEMS triple, in list order.
        binding.sliderView.addItems(*DRAWER_ITEMS.map { (id, name, icon) ->
            PrimaryDrawerItem().apply {
                this.name = StringHolder(name)
                this.icon = ImageHolder(icon)
                // The destination id rides on the row as its identifier, widened to Long, so each
                // row carries the destination it stands for.
                identifier = id.toLong()
            }
        }.toTypedArray())
        // Row clicks go to DrawerItemClickHandler, which is given the activity.
        binding.sliderView.onDrawerItemClickListener = DrawerItemClickHandler(this)
        // DrawerSetupAction configures the header against the slider and receives
        // savedInstanceState, which is null on a first start.
        accountHeader = AccountHeaderView(this).apply(DrawerSetupAction(binding.sliderView, savedInstanceState))

        // Listener kinds: 0 pauses and hides the mini player, 1 toggles playback, and 2 falls to
        // MiniPlayerClickListener's other branch, which opens the player behind an interstitial.
        binding.imageViewMiniClose.setOnClickListener(MiniPlayerClickListener(this, 0))
        binding.imageViewMiniPlayPause.setOnClickListener(MiniPlayerClickListener(this, 1))
        binding.viewMini.setOnClickListener(MiniPlayerClickListener(this, 2))
        // The updaters are cast to (Any?) -> Unit so that one FunctionObserver type fits both
        // LiveData; the cast is unchecked, so the types of the observed values are not verified
        // here.
        @Suppress("UNCHECKED_CAST")
        viewModel.value.mediaState.observe(this, FunctionObserver(MiniPlayerUpdater(this) as (Any?) -> Unit))
        // Each emission of mediaItemsState is passed to RatingPromptAction.
        @Suppress("UNCHECKED_CAST")
        viewModel.value.mediaItemsState.observe(this, FunctionObserver(RatingPromptAction(this) as (Any?) -> Unit))

        // Ads are loaded only once the user has consented.
        lifecycleScope.launch {
            // The lambda runs only when gdprConsentCoroutine calls it, and lifecycleScope cancels
            // the coroutine when the activity is destroyed.
            gdprConsentCoroutine(this) { InterstitialAds.load(this@MainActivity) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The header writes into outState first and the bundle it returns goes to super; onCreate
        // always runs before this, so accountHeader is set.
        super.onSaveInstanceState(accountHeader.saveInstanceState(outState))
    }

    /**
     * Up goes through NavigationUI first, which opens the drawer on top-level destinations; super
     * runs only when that returns false.
     */
    override fun onSupportNavigateUp(): Boolean =
        NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()

    /**
     * An open drawer closes; otherwise back goes on after the interstitial step.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.container.isDrawerOpen(binding.sliderView)) {
            binding.container.closeDrawer(binding.sliderView)
        } else {
            // Inside the lambda, this is the CoroutineScope that showAndRun supplies, so
            // this@MainActivity is needed to name the activity.
            InterstitialAds.showAndRun(this) { this@MainActivity.backPressCoroutine(this) }
        }
    }

    @Suppress("DEPRECATION")
    fun callSuperOnBackPressed() {
        // Reached from backPressCoroutine after the interstitial step, to get the default back
        // handling that onBackPressed overrides.
        super.onBackPressed()
    }

    /**
     * The mini player's close: hides it and stops the artwork's spin.
     */
    fun hideMiniPlayer() {
        binding.imageViewMini.clearAnimation()
        binding.viewMini.visibility = View.GONE
        binding.imageViewMiniClose.visibility = View.GONE
    }

    /**
     * DRAWER_ITEMS feeds both the drawer rows and the top-level destination set in onCreate, so
     * adding a triple changes both.
     */
    companion object {
        /**
         * The drawer's entries, the destinations that have no tab: destination id, title, icon.
         */
        val DRAWER_ITEMS = listOf(
            Triple(R.id.navigation_fav, R.string.title_favorites, R.drawable.ic_heart),
            Triple(R.id.navigation_downloads, R.string.title_downloads, R.drawable.ic_stars_black_24dp),
            Triple(R.id.navigation_settings, R.string.title_settings, R.drawable.ic_edit)
        )
    }
}
