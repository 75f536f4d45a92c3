/*
 * Shows a list of ringtones fetched with OkHttp, plays the chosen one in a bottom mini player, and
 * offers per-item actions from a bottom sheet. onCreate wires the views, obtains the
 * RingtoneViewModel, starts the list load and builds a side drawer with a one-profile header step
 * by step, then starts FlashActivity and requests ads. loadMasterList cancels the view model's
 * pending call before starting a new one, fills the adapter when the answer arrives, and runs
 * again on each onStart. playItem creates the player on first use and passes this activity to it;
 * the c() callback then drives the play button, progress bar, icon and title from currentItem.
 * onStop releases the player, so the next play builds a new one. Back first closes an open drawer,
 * and otherwise shows an exit dialog only when an ad for placement "0" is loaded.
 */
package app.welrevan.horrorringtones;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.scarysoundeffects.welrevan.R;
import app.solbeno.ContactPermissionDialogLauncher;
import app.solbeno.PermissionDialogLauncher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.api3.sounder.SoundStore;
import com.google.android.gms.ads.AdView;
import com.google.android.thecore.PermissionRequester;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.mikepenz.materialdrawer.view.BezelImageView;
import com.squareup.picasso.Picasso;
import com.mikepenz.materialize.view.ScrimInsetsRelativeLayout;

import d.p.b0;
import d.p.c0;
import d.p.y;
import d.p.z;

import shared.ringtones.core.Ringtone;
import shared.ringtones.core.RingtoneListCallback;
import shared.ringtones.core.RingtoneViewModel;
import shared.ringtones.core.ads.AdManager;
import shared.ringtones.core.ads.AdPlacement;
import shared.ringtones.core.ads.providers.AdProvider;
import shared.ringtones.core.ui.BaseActivity;
import shared.ringtones.core.util.BannerAdHelper;
import shared.ringtones.core.util.PermissionHelper;

import f.d.b.b.e_2;
import f.d.b.b.j0.h_2;
import f.d.b.b.k0.s;
import f.d.b.b.r;
import f.d.b.b.w;
import f.d.b.b.x;
import f.h.c.d_2;
import f.h.c.i_2;
import f.h.c.j_2;
import f.h.c.k;
import f.h.c.l;

import okhttp3.Call;
import okhttp3.Request;

import kotlin.collections.ArraysKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

public class MainActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemChildLongClickListener, BaseQuickAdapter.OnItemChildClickListener, r.a {

    /**
     * Passed to player.b_3.W each time playItem creates a player.
     */
    public static final int defaultValue = 0;

    /**
     * Set only at the end of onCreate, once the drawer build has finished; onBackPressed and the
     * drawer click listener call its a().
     */
    public d_2 drawer;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Filled by loadMasterList. The click handlers read items by position from this field, not
     * from the adapter argument they receive.
     */
    public Adapter adapter;
    public View miniPlayerLayout;
    public ImageView iconView;
    public TextView titleView;
    public ImageView playButton;
    public ProgressBar loadingProgress;
    /**
     * Null until the first playItem and again after onStop. The play button and onStop check it
     * for null before use.
     */
    public w player;
    /**
     * Last item passed to playItem. c() reads its image URL and title in state 2, and the play
     * button replays it.
     */
    public Ringtone currentItem;
    /**
     * Holds the client and the pending call that loadMasterList cancels and replaces.
     */
    public RingtoneViewModel viewModel;
    public BannerAdHelper bannerAdHelper;
    /**
     * Created in onCreate; until then onRequestPermissionsResult ignores every result.
     */
    public PermissionHelper permissionHelper;
    // The sheet's track actions ask through these and hand a saved ringtone to the contact picker;
    // registered before the activity starts, as app.solbeno.MainActivity registers them.
    private final String[] storage = Build.VERSION.SDK_INT <= 28 ? new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE} : new String[0];
    public final PermissionRequester storageHelper = new PermissionRequester(this, storage, new PermissionDialogLauncher(this));
    /**
     * Both requesters are built during construction, before onCreate. contactHelper appends the
     * storage array to the two contact permissions, so above API 28, where storage is empty, it
     * lists only READ_CONTACTS and WRITE_CONTACTS.
     */
    public final PermissionRequester contactHelper = new PermissionRequester(this, ArraysKt.plus(
            new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, storage), new ContactPermissionDialogLauncher(this));

    {
        // Runs while the instance is being constructed, so SoundStore.register receives the
        // activity before any lifecycle callback.
        SoundStore.INSTANCE.register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Header position used for both header container items built below.
        f.h.c.p.f_2.b headerPosition = f.h.c.p.f_2.b.TOP;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The layout is shared with the current version: its toolbar and tabs stay hidden, its drawer shut.
        findViewById(R.id.the_toolbar).setVisibility(View.GONE);
        findViewById(R.id.nav_view).setVisibility(View.GONE);
        ((DrawerLayout) findViewById(R.id.container)).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // This second toolbar, not the hidden one, becomes the support action bar and is later
        // handed to the drawer builder for its toggle and navigation click.
        Toolbar toolbar = findViewById(R.id.toolbar);
        getDelegate().setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Fails fast if setting the toolbar left no action bar.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(false);

        miniPlayerLayout = findViewById(R.id.mini_pl_layout);
        iconView = findViewById(R.id.image_view_icon);
        playButton = findViewById(R.id.image_view_button);
        titleView = findViewById(R.id.text_view);
        loadingProgress = findViewById(R.id.progressBar);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens while no player exists, that is before the first row tap and
                // after onStop. State 3, which c() shows with the pause icon, calls V(false).
                // States 4 and 1, shown with the play icon, rebuild the source through
                // playItem(currentItem). Taps in any other state, including the loading state 2,
                // are ignored.
                if (player != null) {
                    if (player.S() == 3) {
                        player.V(false);
                    } else if (player.S() == 4 || player.S() == 1) {
                        playItem(currentItem);
                    }
                }
            }
        });

        swipeRefreshLayout = findViewById(R.id.SwipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent));
        // Pull-to-refresh reloads the whole list; loadMasterList cancels any request still
        // pending.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMasterList();
            }
        });

        // Fetches the view model from the store, creating it through the default factory if needed.
        c0 viewModelStore = m();
        y factory = s();
        String canonicalName = RingtoneViewModel.class.getCanonicalName();
        // A local or anonymous class has no canonical name and so could not form the key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<RingtoneViewModel> modelClass = RingtoneViewModel.class;
        // Example key:
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:shared.ringtones.core.RingtoneViewModel".
        String modelKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        d.p.w model = viewModelStore.a.get(modelKey);
        // A stored model of the right type is reused as it is, and is handed to b0.b only when the
        // factory is a b0. Otherwise a new model is made, through z.c with the key when the
        // factory supports it, and any entry it displaces has a() called.
        if (modelClass.isInstance(model)) {
            if (factory instanceof b0) {
                ((b0) factory).b(model);
            }
        } else {
            model = factory instanceof z ? ((z) factory).c(modelKey, RingtoneViewModel.class) : factory.a(RingtoneViewModel.class);
            d.p.w previousModel = viewModelStore.a.put(modelKey, model);
            if (previousModel != null) {
                previousModel.a();
            }
        }
        viewModel = (RingtoneViewModel) model;

        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        adapter = new Adapter();
        // Paging is off; each response replaces the whole list.
        adapter.setEnableLoadMore(false);
        // This activity handles all four click kinds. Both long-click kinds open the same sheet as
        // a child click.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemLongClickListener(this);
        adapter.setOnItemChildLongClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        recyclerView.setAdapter(adapter);

        // First load. onStart calls loadMasterList again right after onCreate, and that call
        // cancels this one through model.call.
        loadMasterList();

        permissionHelper = new PermissionHelper();

        f.h.c.b headerBuilder = new f.h.c.b();
        // p holds this activity only while the header is being built; it is cleared before the
        // header object is created.
        headerBuilder.p = this;

        /*Profile Head*/
        f.h.c.p.i.b[] profiles = new f.h.c.p.i.b[1];
        // The single header profile gets the app name as its name, "Version <versionName>" beneath
        // it, and the round launcher icon as its image.
        f.h.c.p.h_2 profile = new f.h.c.p.h_2();
        String appName = Application.instance.getAppName();
        profile.h = new f.h.c.n.e_2(appName);
        StringBuilder versionText = new StringBuilder().append("Version ");
        android.app.Application app = Application.instance;
        Objects.requireNonNull(app);
        String versionName = "Nan";
        // If the package lookup throws, the label reads "Version Nan" and onCreate goes on.
        try {
            versionName = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        String versionLabel = versionText.append(versionName).toString();
        profile.i = new f.h.c.n.e_2(versionLabel);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_launcher_round);
        profile.g = new f.h.c.n.d_2(drawable);

        profiles[0] = profile;
        /*End*/

        if (headerBuilder.s == null) {
            // s is the profile list; it is created on demand so the addAll below has a target.
            headerBuilder.s = new ArrayList<>();
        }
        d_2 headerDrawer = headerBuilder.t;
        // t is the drawer this header is attached to. When one exists, each new profile is passed
        // to its a.e.a before joining the list; the loop bound of 1 matches the single-entry
        // profiles array.
        if (headerDrawer != null) {
            f.h.a.s.b idDistributor = headerDrawer.a.e;
            Objects.requireNonNull(idDistributor);
            for (int i = 0; i < 1; i++) {
                idDistributor.a(profiles[i]);
            }
        }
        Collections.addAll(headerBuilder.s, profiles);
        headerBuilder.q = false;
        // r is the header view. It is inflated here only if none was supplied, which requires p to
        // be set.
        if (headerBuilder.r == null) {
            Activity headerActivity = headerBuilder.p;
            if (headerActivity == null) {
                throw new RuntimeException("please pass an activity first to use this call");
            }
            headerBuilder.r = headerActivity.getLayoutInflater().inflate(R.layout.material_drawer_header, null, false);
        }
        headerBuilder.b_3 = headerBuilder.r.findViewById(R.id.material_drawer_account_header);
        headerBuilder.a_4 = (Guideline) headerBuilder.r.findViewById(R.id.material_drawer_statusbar_guideline);
        int minHeaderHeight = headerBuilder.p.getResources()
                .getDimensionPixelSize(R.dimen.material_drawer_account_header_height);
        int statusBarHeight = l.s(headerBuilder.p, true);
        int headerHeight = (int) (l.r(headerBuilder.p) * 0.5625);
        // The status-bar guideline starts at statusBarHeight.
        headerBuilder.a_4.setGuidelineBegin(statusBarHeight);
        // headerHeight is 0.5625 of l.r's value, but never less than the minimum plus
        // statusBarHeight. Example: 280 gives (int) 157.5 = 157, and with status 24 and minimum
        // 148, 157 − 24 = 133 ≤ 148, so the height becomes 148 + 24 = 172. A value of 720 gives
        // 405, and 381 > 148 keeps it.
        if (headerHeight - statusBarHeight <= minHeaderHeight) {
            headerHeight = minHeaderHeight + statusBarHeight;
        }
        View headerView = headerBuilder.r;
        // The same height goes to the header root, the account header and its background, each
        // only when that view is present.
        if (headerView != null) {
            ViewGroup.LayoutParams headerParams = headerView.getLayoutParams();
            if (headerParams != null) {
                headerParams.height = headerHeight;
                headerBuilder.r.setLayoutParams(headerParams);
            }
            View accountHeaderView = headerBuilder.r.findViewById(R.id.material_drawer_account_header);
            if (accountHeaderView != null) {
                ViewGroup.LayoutParams accountParams = accountHeaderView.getLayoutParams();
                if (accountParams != null) {
                    accountParams.height = headerHeight;
                    accountHeaderView.setLayoutParams(accountParams);
                }
            }
            View backgroundView = headerBuilder.r.findViewById(R.id.material_drawer_account_header_background);
            if (backgroundView != null) {
                ViewGroup.LayoutParams backgroundParams = backgroundView.getLayoutParams();
                backgroundParams.height = headerHeight;
                backgroundView.setLayoutParams(backgroundParams);
            }
        }
        headerBuilder.c = (ImageView) headerBuilder.r.findViewById(R.id.material_drawer_account_header_background);
        f.h.d.c.a.b(null, headerBuilder.c, f.h.c.q.b.c_2.ACCOUNT_HEADER.name());
        int selectionTextColor = f.h.c.n.b.c(null, headerBuilder.p, R.attr.material_drawer_header_selection_text,
                R.color.material_drawer_header_selection_text);
        int selectionSubtextColor = f.h.c.n.b.c(null, headerBuilder.p, R.attr.material_drawer_header_selection_subtext,
                R.color.material_drawer_header_selection_subtext);
        Context headerContext = headerBuilder.p;
        TypedValue typedValue = new TypedValue();
        headerContext.getTheme().resolveAttribute(androidx.appcompat.R.attr.selectableItemBackground, typedValue, true);
        // o stores the resource id of the theme's selectableItemBackground, resolved through the
        // header's context.
        headerBuilder.o = typedValue.resourceId;
        headerBuilder.c(headerBuilder.k, true);
        // The switcher gets a drop-down arrow drawable sized square from one dimension, padded
        // from another and tinted with the subtext color.
        ImageView switcherView = headerBuilder.e = (ImageView) headerBuilder.r.findViewById(R.id.material_drawer_account_header_text_switcher);
        f.h.b.a dropDownIcon = new f.h.b.a(headerBuilder.p, f.h.c.o.a.a_2.mdf_arrow_drop_down);
        int iconSize = dropDownIcon.a_4.getResources()
                .getDimensionPixelSize(R.dimen.material_drawer_account_header_dropdown);
        dropDownIcon.c = iconSize;
        dropDownIcon.b = iconSize;
        dropDownIcon.setBounds(0, 0, iconSize, iconSize);
        dropDownIcon.invalidateSelf();
        dropDownIcon.h(dropDownIcon.a_4.getResources().getDimensionPixelSize(R.dimen.material_drawer_account_header_dropdown_padding));
        dropDownIcon.b(selectionSubtextColor);
        switcherView.setImageDrawable(dropDownIcon);
        // The current-profile image, name and email views come from the account header view b_3,
        // not from the root r; name and email take the two selection colors.
        headerBuilder.d_5 = (BezelImageView) headerBuilder.b_3.findViewById(R.id.material_drawer_account_header_current);
        headerBuilder.f_4 = (TextView) headerBuilder.b_3.findViewById(R.id.material_drawer_account_header_name);
        headerBuilder.g = (TextView) headerBuilder.b_3.findViewById(R.id.material_drawer_account_header_email);
        headerBuilder.f_4.setTextColor(selectionTextColor);
        headerBuilder.g.setTextColor(selectionSubtextColor);
        // Three smaller profile image slots.
        headerBuilder.h = (BezelImageView) headerBuilder.b_3.findViewById(R.id.material_drawer_account_header_small_first);
        headerBuilder.i = (BezelImageView) headerBuilder.b_3.findViewById(R.id.material_drawer_account_header_small_second);
        headerBuilder.j = (BezelImageView) headerBuilder.b_3.findViewById(R.id.material_drawer_account_header_small_third);
        if (headerBuilder.s == null) {
            headerBuilder.s = new ArrayList<>();
        }
        // k, l, m and n_2 are the four profile slots, with k the active one.
        f.h.c.p.i.b activeProfile = headerBuilder.k;
        if (activeProfile == null) {
            // Fills the four profile slots with the first selectable profiles.
            int size = headerBuilder.s.size();
            int selectableCount = 0;
            for (int i = 0; i < size; i++) {
                if (headerBuilder.s.size() > i && headerBuilder.s.get(i).a()) {
                    if (selectableCount == 0 && headerBuilder.k == null) {
                        headerBuilder.k = headerBuilder.s.get(i);
                    } else if (selectableCount == 1 && headerBuilder.l == null) {
                        headerBuilder.l = headerBuilder.s.get(i);
                    } else if (selectableCount == 2 && headerBuilder.m == null) {
                        headerBuilder.m = headerBuilder.s.get(i);
                    } else if (selectableCount == 3 && headerBuilder.n_2 == null) {
                        headerBuilder.n_2 = headerBuilder.s.get(i);
                    }
                    selectableCount++;
                }
            }
        } else {
            // Keeps the profiles that already held a slot and fills the free slots with the others.
            f.h.c.p.i.b[] previousProfiles = {activeProfile, headerBuilder.l, headerBuilder.m, headerBuilder.n_2};
            f.h.c.p.i.b[] keptProfiles = new f.h.c.p.i.b[4];
            // Leftover selectable profiles are pushed in list order, so pop hands them out
            // last-first.
            Stack<f.h.c.p.i.b> remainingProfiles = new Stack<>();
            for (int i = 0; i < headerBuilder.s.size(); i++) {
                f.h.c.p.i.b candidate = headerBuilder.s.get(i);
                if (candidate.a()) {
                    boolean found = false;
                    for (int slot = 0; slot < 4; slot++) {
                        if (previousProfiles[slot] == candidate) {
                            keptProfiles[slot] = candidate;
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        remainingProfiles.push(candidate);
                    }
                }
            }
            // Kept profiles hold their own slot and empty slots take popped leftovers. When the
            // leftover stack is empty the slot is skipped, so the result is compacted.
            Stack<f.h.c.p.i.b> orderedProfiles = new Stack<>();
            for (int i = 0; i < 4; i++) {
                f.h.c.p.i.b next;
                if (keptProfiles[i] != null) {
                    next = keptProfiles[i];
                } else {
                    if (remainingProfiles.isEmpty()) {
                        continue;
                    }
                    next = remainingProfiles.pop();
                }
                orderedProfiles.push(next);
            }
            // Reversing makes the pops below come out in slot order. Example: old slots {A, -, -,
            // -} and selectable [A, B, C] give the leftover stack B, C and the ordered stack A, C,
            // B; the pops then give k=A, l=C, m=B and n_2=null.
            Stack<f.h.c.p.i.b> reversedProfiles = new Stack<>();
            while (!orderedProfiles.empty()) {
                reversedProfiles.push(orderedProfiles.pop());
            }
            if (reversedProfiles.isEmpty()) {
                headerBuilder.k = null;
            } else {
                headerBuilder.k = reversedProfiles.pop();
            }
            if (reversedProfiles.isEmpty()) {
                headerBuilder.l = null;
            } else {
                headerBuilder.l = reversedProfiles.pop();
            }
            if (reversedProfiles.isEmpty()) {
                headerBuilder.m = null;
            } else {
                headerBuilder.m = reversedProfiles.pop();
            }
            if (reversedProfiles.isEmpty()) {
                headerBuilder.n_2 = null;
            } else {
                headerBuilder.n_2 = reversedProfiles.pop();
            }
        }
        // headerBuilder.b() is called only after all four slots are settled.
        headerBuilder.b();
        d_2 attachedDrawer = headerBuilder.t;
        // Runs only when the header is already bound to a drawer. That drawer's item adapter D is
        // called with c and g, a container item holding the header view at headerPosition is
        // passed to h, and the drawer list's top padding is set to 0.
        if (attachedDrawer != null) {
            View attachedHeader = headerBuilder.r;
            f.h.a.o.c_2 headerItemAdapter = attachedDrawer.a.D;
            headerItemAdapter.c.c(headerItemAdapter.a.g(headerItemAdapter.b_3));
            f.h.a.o.c_2<f.h.c.p.i.a, f.h.c.p.i.a> attachedItemAdapter = attachedDrawer.a.D;
            f.h.c.p.i.a[] headerItems = new f.h.c.p.i.a[1];
            f.h.c.p.f_2 headerContainer = new f.h.c.p.f_2();
            headerContainer.h = attachedHeader;
            headerContainer.j = true;
            headerContainer.g = null;
            headerContainer.i = headerPosition;
            headerItems[0] = headerContainer;
            attachedItemAdapter.h(headerItems);
            ViewGroup attachedRecycler = attachedDrawer.a.B;
            attachedRecycler.setPadding(attachedRecycler.getPaddingLeft(), 0, attachedDrawer.a.B.getPaddingRight(), attachedDrawer.a.B.getPaddingBottom());
        }
        // After this the builder no longer references the activity; f.h.c.a is then built from it.
        headerBuilder.p = null;
        f.h.c.a accountHeader = new f.h.c.a(headerBuilder);

        f.h.c.p.g_2 welreVanItem = new f.h.c.p.g_2();
        // Drawer identifiers: 1 for the ghost sounds entry, 2 for the review entry. The click
        // listener acts only on 2.
        welreVanItem.a_4 = 1L;
        welreVanItem.g = new f.h.c.n.d_2(R.drawable.ic_pacman_ghost);
        welreVanItem.i = new f.h.c.n.e_2("Ghost sounds");
        welreVanItem.p = new f.h.c.n.e_2("So scared");
        f.h.c.n.b welreVanColor = new f.h.c.n.b();
        welreVanColor.b = R.color.material_drawer_secondary_text;
        welreVanItem.q = welreVanColor;
        f.h.c.p.g_2 reviewItem = new f.h.c.p.g_2();
        reviewItem.a_4 = 2L;
        reviewItem.g = new f.h.c.n.d_2(R.drawable.ic_stars_black_24dp);
        // d is set false for the review entry only.
        reviewItem.d = false;
        reviewItem.i = new f.h.c.n.e_2("Follow us on Play Store");
        reviewItem.p = new f.h.c.n.e_2("Write a review plz! Love you\uD83E\uDD70");
        f.h.c.n.b reviewColor = new f.h.c.n.b();
        reviewColor.b = R.color.material_drawer_secondary_text;
        reviewItem.q = reviewColor;

        k drawerBuilder = new k();
        // d is the root that will receive the drawer layout, here the activity's content frame.
        drawerBuilder.d = (ViewGroup) findViewById(android.R.id.content);
        drawerBuilder.b = this;
        drawerBuilder.c = new LinearLayoutManager(this, 1, false);
        // n takes the account header. With o false the header goes to r, the list header, rather
        // than u, the sticky header.
        drawerBuilder.n = accountHeader;
        drawerBuilder.o = false;
        f.h.c.p.i.a[] drawerItems = {welreVanItem, reviewItem};
        drawerBuilder.E.h(drawerItems);
        // A is the position passed to the selection step below.
        drawerBuilder.A = 1;
        drawerBuilder.g = toolbar;
        drawerBuilder.p = true;
        drawerBuilder.f = false;
        drawerBuilder.M = new d_2.a() {
            @Override
            public boolean a(View view, int i, f.h.c.p.i.a drawerItem) {
                // Identifier 2 opens this app's store page through the market scheme, and falls
                // back to the web address when no activity handles that intent. Every click then
                // calls drawer.a() and returns false.
                if (drawerItem.f() == 2L) {
                    String appPackageName = getPackageName();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
                drawer.a();
                return false;
            }
        };
        drawerBuilder.L = new d_2.c_2() {
            public boolean a(View view, int position, f.h.c.p.i.a drawerItem) {
                return false;
            }
        };

        // a marks the builder as used. It is set only after both checks pass, so a second build of
        // the same builder throws.
        if (drawerBuilder.a) {
            throw new RuntimeException("you must not reuse a DrawerBuilder builder");
        }
        Activity builderActivity = drawerBuilder.b;
        if (builderActivity == null) {
            throw new RuntimeException("please pass an activity");
        }
        drawerBuilder.a = true;
        if (drawerBuilder.h == null) {
            // h is the DrawerLayout, inflated from the drawer layout resource when none was given.
            drawerBuilder.h = (DrawerLayout) builderActivity.getLayoutInflater().inflate(R.layout.material_drawer, drawerBuilder.d, false);
        }
        Activity hostActivity = drawerBuilder.b;
        ViewGroup contentView = (ViewGroup) hostActivity.findViewById(android.R.id.content);
        ViewGroup rootView = drawerBuilder.d;
        // f was set false above, so both blocks that depend on this flag are skipped here.
        boolean translucentStatusBar = drawerBuilder.f;
        ViewGroup drawerContainer = drawerBuilder.h;
        if (drawerContainer == null) {
            throw new RuntimeException("please pass a container");
        }
        // Moves the activity content into the drawer layout.
        View originalContent = rootView.getChildAt(0);
        rootView.removeView(originalContent);
        // -1 is MATCH_PARENT in both places, so the old content fills the drawer layout and the
        // drawer layout fills the root.
        drawerContainer.addView(originalContent, new FrameLayout.LayoutParams(-1, -1));
        rootView.addView(drawerContainer, new ViewGroup.LayoutParams(-1, -1));
        if (translucentStatusBar) {
            hostActivity.getWindow().addFlags(Integer.MIN_VALUE);
        }
        if (translucentStatusBar) {
            l.D(hostActivity, 67108864, false);
            hostActivity.getWindow().setStatusBarColor(0);
        }
        Activity toggleActivity = drawerBuilder.b;
        f.h.c.e_2 toolbarNavigationListener = new f.h.c.e_2(drawerBuilder);
        // A toggle is built only when p is true, no toggle q exists yet and a toolbar is set; p
        // and the toolbar are both set above.
        if (drawerBuilder.p && drawerBuilder.q == null) {
            Toolbar builderToolbar = drawerBuilder.g;
            if (builderToolbar != null) {
                d.b.c.c_2 toggle = new f.h.c.f_2(drawerBuilder, toggleActivity, drawerBuilder.h, builderToolbar, R.string.material_drawer_open,
                        R.string.material_drawer_close);
                drawerBuilder.q = toggle;
                // Seeds the toggle with 1.0 or 0.0 depending on whether the drawer is already
                // open.
                toggle.e(toggle.b.isDrawerOpen(8388611) ? 1.0F : 0.0F);
                if (toggle.e) {
                    d.b.e.a.d_2 arrowDrawable = toggle.c;
                    int contentDescription = toggle.b.isDrawerOpen(8388611) ? toggle.g : toggle.f;
                    // The warning is logged at most once per toggle, because i is set right after
                    // it.
                    if (!toggle.i && !toggle.a.b()) {
                        Log.w("ActionBarDrawerToggle",
                                "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                        toggle.i = true;
                    }
                    // The content description comes from the same open check: g when open, f when
                    // closed.
                    toggle.a.a(arrowDrawable, contentDescription);
                }
            }
        }
        Toolbar navigationToolbar = drawerBuilder.g;
        if (navigationToolbar != null) {
            navigationToolbar.setNavigationOnClickListener(toolbarNavigationListener);
        }
        // With a toggle, that toggle becomes the drawer listener and receives the navigation
        // listener in h. Without one, an f.h.c.g_2 built from the builder is added instead.
        d.b.c.c_2 existingToggle = drawerBuilder.q;
        DrawerLayout.DrawerListener drawerListener = existingToggle;
        DrawerLayout drawerLayout;
        if (drawerListener != null) {
            existingToggle.h = toolbarNavigationListener;
            drawerLayout = drawerBuilder.h;
        } else {
            drawerLayout = drawerBuilder.h;
            drawerListener = new f.h.c.g_2(drawerBuilder);
        }
        drawerLayout.addDrawerListener(drawerListener);
        // i is the slider panel, inflated against the drawer layout and given the themed drawer
        // background.
        drawerBuilder.i = (ScrimInsetsRelativeLayout) drawerBuilder.b.getLayoutInflater()
                .inflate(R.layout.material_drawer_slider, drawerBuilder.h, false);
        drawerBuilder.i.setBackgroundColor(l.v(drawerBuilder.b, R.attr.material_drawer_background, R.color.material_drawer_background));
        DrawerLayout.LayoutParams sliderParams = (DrawerLayout.LayoutParams) drawerBuilder.i.getLayoutParams();
        if (sliderParams != null) {
            // Only when the slider has layout params: gravity is taken from m. For m equal to 5 or
            // 8388613 the right margin is zeroed and the left and end margins are set to the
            // drawer margin dimension.
            sliderParams.gravity = drawerBuilder.m;
            Integer drawerGravity = drawerBuilder.m;
            if (drawerGravity != null && (drawerGravity.intValue() == 5 || drawerBuilder.m.intValue() == 8388613)) {
                sliderParams.rightMargin = 0;
                sliderParams.setMarginEnd(0);
                sliderParams.leftMargin = drawerBuilder.b.getResources().getDimensionPixelSize(R.dimen.material_drawer_margin);
                sliderParams.setMarginEnd(drawerBuilder.b.getResources().getDimensionPixelSize(R.dimen.material_drawer_margin));
            }
            int sliderWidth = drawerBuilder.l;
            // A width at or below -1 is replaced with l.r(b); any other value is used as given.
            sliderParams.width = sliderWidth <= -1 ? l.r(drawerBuilder.b) : sliderWidth;
            drawerBuilder.i.setLayoutParams(sliderParams);
        }
        View recyclerContainer = drawerBuilder.B;
        // B is the drawer's RecyclerView. When none was supplied, its container is inflated and
        // the list is set up with the layout manager c, the animator H, no fading edge and a top
        // padding from l.s(b, false).
        if (recyclerContainer == null) {
            recyclerContainer = LayoutInflater.from(drawerBuilder.b).inflate(R.layout.material_drawer_recycler_view, drawerBuilder.i, false);
            drawerBuilder.B = (RecyclerView) recyclerContainer.findViewById(R.id.material_drawer_recycler_view);
            drawerBuilder.B.setItemAnimator(drawerBuilder.H);
            drawerBuilder.B.setFadingEdgeLength(0);
            drawerBuilder.B.setClipToPadding(false);
            drawerBuilder.B.setLayoutManager(drawerBuilder.c);
            int recyclerTopPadding = l.s(drawerBuilder.b, false);
            int orientation = drawerBuilder.b.getResources().getConfiguration().orientation;
            drawerBuilder.B.setPadding(0, recyclerTopPadding, 0, 0);
        }
        LinearLayout.LayoutParams recyclerParams = new LinearLayout.LayoutParams(-1, -1);
        // Weight 1 lets the list container take the remaining height in the slider.
        recyclerParams.weight = 1.0F;
        drawerBuilder.i.addView(recyclerContainer, recyclerParams);
        int backgroundColorRes = drawerBuilder.j;
        // A color resource in j wins over a drawable resource in k. With -1 in both, the themed
        // background set above stays.
        if (backgroundColorRes != -1) {
            drawerBuilder.i.setBackgroundColor(ContextCompat.getColor(drawerBuilder.b, backgroundColorRes));
        } else {
            int backgroundRes = drawerBuilder.k;
            if (backgroundRes != -1) {
                View slider = drawerBuilder.i;
                Context backgroundContext = slider.getContext();
                Drawable background = backgroundContext.getDrawable(backgroundRes);
                slider.setBackground(background);
            }
        }
        f.h.c.a builderHeader = drawerBuilder.n;
        if (builderHeader != null) {
            // o was set false above, so r receives the header view and s and t become true.
            if (drawerBuilder.o) {
                drawerBuilder.u = builderHeader.a.r;
            } else {
                drawerBuilder.r = builderHeader.a.r;
                drawerBuilder.s = true;
                drawerBuilder.t = true;
            }
        }
        // A sticky header u is added at index 0. Its id is set before the list's layout rule
        // refers to it; it takes the drawer background and elevation 4 when v is set, and the
        // list's padding is reset to 0.
        if (drawerBuilder.u != null) {
            RelativeLayout.LayoutParams stickyHeaderParams = new RelativeLayout.LayoutParams(-1, -2);
            stickyHeaderParams.addRule(10, 1);
            drawerBuilder.u.setId(R.id.material_drawer_sticky_header);
            drawerBuilder.i.addView(drawerBuilder.u, 0, stickyHeaderParams);
            RelativeLayout.LayoutParams recyclerHeaderParams = (RelativeLayout.LayoutParams) drawerBuilder.B.getLayoutParams();
            recyclerHeaderParams.addRule(3, R.id.material_drawer_sticky_header);
            drawerBuilder.B.setLayoutParams(recyclerHeaderParams);
            drawerBuilder.u.setBackgroundColor(l.v(drawerBuilder.b, R.attr.material_drawer_background, R.color.material_drawer_background));
            if (drawerBuilder.v) {
                drawerBuilder.u.setElevation(l.m(4.0F, drawerBuilder.b));
            }
            drawerBuilder.B.setPadding(0, 0, 0, 0);
        }
        View drawerHeaderView = drawerBuilder.r;
        if (drawerHeaderView != null) {
            // A list header needs the list built above.
            if (drawerBuilder.B == null) {
                throw new RuntimeException("can't use a headerView without a recyclerView");
            }
            // t decides whether the header container uses headerPosition or NONE, and s is stored
            // on the item. The list's top padding is cleared afterwards.
            if (drawerBuilder.t) {
                f.h.a.o.c_2<f.h.c.p.i.a, f.h.c.p.i.a> itemAdapter = drawerBuilder.D;
                f.h.c.p.i.a[] containerItems = new f.h.c.p.i.a[1];
                f.h.c.p.f_2 container = new f.h.c.p.f_2();
                container.h = drawerHeaderView;
                container.g = null;
                container.j = drawerBuilder.s;
                container.i = headerPosition;
                containerItems[0] = container;
                itemAdapter.h(containerItems);
            } else {
                f.h.a.o.c_2<f.h.c.p.i.a, f.h.c.p.i.a> itemAdapter = drawerBuilder.D;
                f.h.c.p.i.a[] containerItems = new f.h.c.p.i.a[1];
                f.h.c.p.f_2 container = new f.h.c.p.f_2();
                container.h = drawerHeaderView;
                container.g = null;
                container.j = drawerBuilder.s;
                container.i = f.h.c.p.f_2.b.NONE;
                containerItems[0] = container;
                itemAdapter.h(containerItems);
            }
            ViewGroup headerRecycler = drawerBuilder.B;
            headerRecycler.setPadding(headerRecycler.getPaddingLeft(), 0, drawerBuilder.B.getPaddingRight(), drawerBuilder.B.getPaddingBottom());
        }
        // One shared listener serves every enabled sticky footer item; each item view is tagged
        // with its item.
        f.h.c.h_2 stickyFooterListener = new f.h.c.h_2(drawerBuilder);
        Context sliderContext = drawerBuilder.i.getContext();
        List<f.h.c.p.i.a> stickyItems = drawerBuilder.I;
        if (stickyItems != null && stickyItems.size() > 0) {
            LinearLayout footerLayout = new LinearLayout(sliderContext);
            footerLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            footerLayout.setOrientation(1);
            footerLayout.setBackgroundColor(l.v(sliderContext, R.attr.material_drawer_background,
                    R.color.material_drawer_background));
            for (f.h.c.p.i.a stickyItem : drawerBuilder.I) {
                View itemView = stickyItem.l(footerLayout.getContext(), footerLayout);
                itemView.setTag(stickyItem);
                if (stickyItem.isEnabled()) {
                    itemView.setOnClickListener(stickyFooterListener);
                }
                footerLayout.addView(itemView);
                int itemPadding = itemView.getContext().getResources()
                        .getDimensionPixelSize(R.dimen.material_drawer_vertical_padding);
                itemView.setPadding(itemPadding, 0, itemPadding, 0);
            }
            footerLayout.setPadding(0, 0, 0, 0);
            drawerBuilder.x = footerLayout;
        }
        // The footer gets the material_drawer_sticky_footer id and the list is tied to that id.
        // With z set, a shadow view is tied to the same id. The list then gets bottom padding from
        // material_drawer_padding.
        if (drawerBuilder.x != null) {
            RelativeLayout.LayoutParams stickyFooterParams = new RelativeLayout.LayoutParams(-1, -2);
            stickyFooterParams.addRule(12, 1);
            drawerBuilder.x.setId(R.id.material_drawer_sticky_footer);
            drawerBuilder.i.addView(drawerBuilder.x, stickyFooterParams);
            RelativeLayout.LayoutParams recyclerFooterParams = (RelativeLayout.LayoutParams) drawerBuilder.B.getLayoutParams();
            recyclerFooterParams.addRule(2, R.id.material_drawer_sticky_footer);
            drawerBuilder.B.setLayoutParams(recyclerFooterParams);
            if (drawerBuilder.z) {
                drawerBuilder.y = new View(sliderContext);
                drawerBuilder.y.setBackgroundResource(R.drawable.material_drawer_shadow_top);
                drawerBuilder.i.addView(drawerBuilder.y, -1,
                        sliderContext.getResources().getDimensionPixelSize(R.dimen.material_drawer_sticky_footer_elevation));
                RelativeLayout.LayoutParams shadowParams = (RelativeLayout.LayoutParams) drawerBuilder.y.getLayoutParams();
                shadowParams.addRule(2, R.id.material_drawer_sticky_footer);
                drawerBuilder.y.setLayoutParams(shadowParams);
            }
            ViewGroup footerRecycler = drawerBuilder.B;
            footerRecycler.setPadding(footerRecycler.getPaddingLeft(), drawerBuilder.B.getPaddingTop(), drawerBuilder.B.getPaddingRight(),
                    sliderContext.getResources().getDimensionPixelSize(R.dimen.material_drawer_padding));
        }
        f.h.a.b fastAdapter = drawerBuilder.C;
        // C is attached to the list with g.b set false before the selection is applied.
        fastAdapter.g.b = false;
        drawerBuilder.B.setAdapter(fastAdapter);
        int selectedPosition = drawerBuilder.A;
        // When a header view exists, a selection at 0 moves to 1; here A is already 1.
        if (drawerBuilder.r != null && selectedPosition == 0) {
            drawerBuilder.A = 1;
        }
        // g.m() is called before g.p(A, false, false).
        drawerBuilder.C.g.m();
        f.h.a.b selectionAdapter = drawerBuilder.C;
        int selection = drawerBuilder.A;
        selectionAdapter.g.p(selection, false, false);
        f.h.a.b clickAdapter = drawerBuilder.C;
        // i_2 and j_2, both built from the builder, become C's click and long-click handlers.
        clickAdapter.i = new i_2(drawerBuilder);
        clickAdapter.j = new j_2(drawerBuilder);
        RecyclerView drawerRecyclerView = drawerBuilder.B;
        if (drawerRecyclerView != null) {
            drawerRecyclerView.scrollToPosition(0);
        }
        // The new drawer is linked back into the account header as its t, and the builder drops
        // the activity. The slider is then added to the drawer layout at index 1, after the moved
        // content at index 0.
        d_2 createdDrawer = new d_2(drawerBuilder);
        f.h.c.a drawerAccountHeader = drawerBuilder.n;
        if (drawerAccountHeader != null) {
            drawerAccountHeader.a.t = createdDrawer;
        }
        drawerBuilder.b = null;
        drawerBuilder.i.setId(R.id.material_drawer_slider_layout);
        drawerBuilder.h.addView(drawerBuilder.i, 1);

        drawer = createdDrawer;
        // FlashActivity is started on every onCreate, including when the activity is re-created.
        startActivity(new Intent(MainActivity.this, FlashActivity.class));


        AdView adView = findViewById(R.id.publisherAdView);
        AdManager adManager = AdManager.instance;
        // The banner listener wraps this activity and the ad view. Placement "0" is then loaded,
        // so onBackPressed and row taps can show it.
        adManager.loadBannerAd(this, "null", new MainActivityAdListener(this, adView));
        adManager.loadAd(this, "0");
    }

    @Override
    public void onBackPressed() {
        k drawerBuilder = drawer.a;
        DrawerLayout drawerLayout = drawerBuilder.h;
        // The drawer counts as open only when both the layout and the slider exist; m gives the
        // side that is checked.
        if (drawerLayout != null && drawerBuilder.i != null ? drawerLayout.isDrawerOpen(drawerBuilder.m.intValue()) : false) {
            drawer.a();
        } else {
            // Looks for an ad of the back button placement that is ready to be shown.
            boolean adReady = false;
            // The exit dialog appears only if a provider of placement "0" has an ad loaded.
            // Otherwise back runs at once.
            AdPlacement placement = AdManager.placements.get("0");
            // A missing placement counts as not ready.
            if (placement != null) {
                for (AdProvider provider : placement.ads) {
                    if (provider.isLoaded()) {
                        adReady = true;
                        break;
                    }
                }
            }
            if (adReady) {
                // The ad is shown and the dialog is built and shown in the same call.
                AdManager.instance.showAd(this, "0");
                f.a.a.g_2.a dialogBuilder = new f.a.a.g_2.a(this);
                dialogBuilder.b_3 = "Exit app";
                dialogBuilder.k = "Are you sure that you want to exit?";
                dialogBuilder.l = "Yes (exit)";
                dialogBuilder.s = new f.a.a.g_2.d_2() {
                    @Override
                    public void a(f.a.a.g_2 dialog, f.a.a.b which) {
                        // Only the positive button gets a handler; it hands back to the dispatcher
                        // rather than to this override.
                        MainActivity.this.getOnBackPressedDispatcher().onBackPressed();
                    }
                };
                dialogBuilder.m = "No, let me in";
                new f.a.a.g_2(dialogBuilder).show();
            } else {
                // With no ad loaded, back goes straight to the dispatcher.
                getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int Position) {

        // Opens the same sheet as a child click and returns true, so the long click is consumed.
        MainActivity.this.onItemChildClick(adapter, view, Position);
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int Position) {
        // Each row tap loads and then shows placement "0" before playing the row's item.
        AdManager adManager = AdManager.instance;
        adManager.loadAd(this, "0");
        adManager.showAd(this, "0");
        // Uses the adapter field, not the parameter, to look up the item by position.
        playItem((Ringtone) this.adapter.getItem(Position));
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int Position) {

        // Same as a child long click: opens the sheet and consumes the event.
        MainActivity.this.onItemChildClick(adapter, view, Position);
        return true;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int Position) {
        // Preloads placement "0" without showing it.
        AdManager.instance.loadAd(this, "0");
        Ringtone clickedItem = (Ringtone) this.adapter.getItem(Position);

        // The sheet is filled from the bottom_sheet_4_ringtones menu and titled with the
        // ringtone's title; its selection listener receives the ringtone and the clicked view.
        f.g.a.c_2.a sheetBuilder = new f.g.a.c_2.a(this);
        f.g.a.f.a menu = new f.g.a.f.a(sheetBuilder.d);
        new MenuInflater(sheetBuilder.d).inflate(R.menu.bottom_sheet_4_ringtones, menu);
        ArrayList menuItems = new ArrayList<>(menu.size());
        for (int i = 0; i < menu.size(); i++) {
            menuItems.add(menu.getItem(i));
        }
        sheetBuilder.c.addAll(menuItems);
        sheetBuilder.b = clickedItem.title;
        sheetBuilder.e = new MainActivityRingtoneMenuListener(this, clickedItem, view);
        f.g.a.c_2 sheet = new f.g.a.c_2(sheetBuilder, null);
        FragmentManager fragmentManager = getSupportFragmentManager();
        String tag = sheet.x;
        // e0 and f0 are set before the transaction adds the sheet under its own tag x, with
        // container id 0, and commits.
        sheet.e0 = false;
        sheet.f0 = true;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(0, sheet, tag);
        transaction.commit();
    }


    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onStop() {
        // Release the player.
        if (player != null) {
            // Passes this activity to b_3.Y, matching the b_3.X call in playItem, before a() is
            // called and the reference is dropped; the next playItem then builds a new player.
            player.b_3.Y(MainActivity.this);
            player.a();
            player = null;
        }
        super.onStop();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Reloads the list on every start, cancelling any request still pending, including the one
        // onCreate began.
        loadMasterList();
    }

    @Override
    public void c(boolean playWhenReady, int playbackState) {

        // States 1 and 4 show the play icon and 3 shows the pause icon. State 2 loads
        // currentItem's image with Picasso and sets its title. Any other value changes only the
        // progress bar.
        switch (playbackState) {
            case 1:
                playButton.setImageResource(R.drawable.ic_play_arrow_white_24dp);
                break;
            case 2:
                // Relies on currentItem, which playItem sets before it hands the source to the
                // player.
                Picasso.get()
                        .load(Uri.parse(currentItem.imageUrl))
                        .into(iconView, null);
                titleView.setText(currentItem.title);
                break;
            case 3:
                playButton.setImageResource(R.drawable.ic_pause_white_24dp);
                break;
            case 4:
                playButton.setImageResource(R.drawable.ic_play_arrow_white_24dp);
                break;
            default:
                break;
        }
        // The progress bar is visible only in state 2.
        loadingProgress.setVisibility(playbackState == 2 ? View.VISIBLE : View.GONE);
    }

    public final void playItem(Ringtone item) {
        // The player is built once and reused across items until onStop clears it.
        if (player == null) {
            DefaultTrackSelector trackSelector = new DefaultTrackSelector();
            e_2 renderersFactory = new e_2(this);
            f.d.b.b.c_2 loadControl = new f.d.b.b.c_2();
            player = new w(renderersFactory, trackSelector,
                    loadControl, null);

            player.b_3.W(defaultValue);
            player.b_3.T(true);
            player.b_3.X(MainActivity.this);
        }
        // Set before the source is handed over, because state-2 callbacks read it.
        currentItem = item;

        String sss = Application.instance.getAppName();
        int sdkInt = s.a_4;
        String versionName = "?";
        try {
            String packageName = getPackageName();
            versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Gives "<app name>/<versionName> (Linux;Android <release>) ExoPlayerLib/2.8.4";
        // versionName stays "?" when the package lookup fails.
        String userAgent = sss + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib/2.8.4";
        h_2 dataSourceFactory =
                new h_2(
                        MainActivity.this,
                        userAgent);
        // A new source is built from the item URL on every call and handed to player.g, so
        // replaying the current item starts from a fresh source.
        f.d.b.b.f0.e_2 mediaSource = new f.d.b.b.f0.e_2(Uri.parse(item.url),
                dataSourceFactory,
                new f.d.b.b.c0.c_2(), -1, null, 1048576, null, null);
        player.g(mediaSource, true, true);

        // The mini player stays hidden until the first play and remains visible after it.
        if (miniPlayerLayout.getVisibility() != View.VISIBLE) {
            miniPlayerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The remaining listener callbacks are left empty; only c() updates the screen.
     */
    @Override
    public void n(x timeline, Object manifest, int reason) {
    }

    @Override
    public void t(TrackGroupArray trackGroups, f.d.b.b.h0.e_2 trackSelections) {
    }

    @Override
    public void d(boolean isLoading) {

    }

    @Override
    public void e(int reason) {

    }

    @Override
    public void v(f.d.b.b.q playbackParameters) {

    }

    @Override
    public void o(int repeatMode) {

    }

    @Override
    public void p(ExoPlaybackException error) {

    }

    @Override
    public void h() {

    }

    public final void loadMasterList() {
        // The refresh spinner is started only when it is not already refreshing, so a pull-to-refresh that is
        // already showing it is left alone.
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
        RingtoneViewModel model = viewModel;
        RingtoneViewModel.LoadListener listener = new RingtoneViewModel.LoadListener() {
            @Override
            public void onLoaded(List<Ringtone> response) {
                // A null response leaves the current list unchanged; both outcomes stop the
                // spinner.
                if (response != null) {
                    adapter.setNewData(response);
                }
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailed(Throwable error) {
                swipeRefreshLayout.setRefreshing(false);
            }
        };
        // Cancels a pending request before starting a new one.
        Call previousCall = model.call;
        if (previousCall != null) {
            previousCall.cancel();
        }
        Request.Builder requestBuilder = new Request.Builder();
        // The request URL is built from a fixed byte array.
        requestBuilder.url(new String(new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 52, 107, 111, 116, 97, 107, 117, 46, 99, 111,
                109, 47, 115, 116, 97, 116, 105, 99, 47, 50, 48, 50, 48, 47, 109, 97, 115, 116, 101, 114, 46, 106, 115,
                111, 110}));
        Request request = requestBuilder.build();
        // The new call is stored on the model before it is enqueued, so the next loadMasterList
        // can cancel it.
        model.call = model.client.newCall(request);
        // Enqueued asynchronously; RingtoneListCallback receives both the model and the listener.
        FirebasePerfOkHttpClient.enqueue(model.call, new RingtoneListCallback(model, listener));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper != null) {
            // Only request code 1991 is handled, and only once permissionHelper exists. Only the
            // first result is checked, and an empty grantResults array counts as denied.
            if (requestCode == 1991) {
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    permissionHelper.onGranted(this);
                } else {
                    permissionHelper.onDenied(this);
                }
            }
        }
    }
}
