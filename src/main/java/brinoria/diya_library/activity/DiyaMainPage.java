/*
 * Runs the store's home screen. It reads a stored deep link into product, campaign, source, medium
 * and language values, makes sure two local SQLite tables exist, and wires a navigation drawer, a
 * toolbar menu, a search card, an image slider and a tab strip bound to paged product-list
 * fragments. getCategory posts a home request through Retrofit; any non-null reply fills the
 * slider, the category list, the stored user details and the cart count. tabs_set then builds one
 * tab and one fragment per category after a leading All tab. State moves through
 * DiyaSharedPreference keys such as USER_REG_STATUS, USER_LANGUAGE and USER_CART_COUNT, which
 * onResume, updateBadge and the drawer handlers re-read to show or hide items and the badge.
 */
package brinoria.diya_library.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.diya_library.DiyaAdvanceDrawerLayout;
import brinoria.diya_library.DiyaCustomViewPager;
import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import brinoria.diya_library.autoimageslider.IndicatorView.draw.controller.DrawController;
import brinoria.diya_library.autoimageslider.SliderAdapterExample;
import brinoria.diya_library.autoimageslider.SliderAnimations;
import brinoria.diya_library.autoimageslider.SliderView;
import brinoria.diya_library.fragment.DiyaFragmentProductList;
import brinoria.diya_library.pojo.DiyaHome;
import brinoria.diya_library.pojo.DiyaLanguage;
import brinoria.diya_library.pojo.DiyaOtpCheck;
import brinoria.diya_library.pojo.DiyaProduct;
import brinoria.diya_library.pojo.DiyaSliderItem;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;
import brinoria.diya_library.register.DiyaActivityMobileVerify;
import brinoria.diya_library.register.DiyaActivityUserReg;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the drawer's item listener and the product-list fragment callback; that callback's
 * onClick only makes the badge re-read USER_CART_COUNT.
 */
public class DiyaMainPage extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, DiyaFragmentProductList.OnClickCallbackFromFragment {
    private DiyaAdvanceDrawerLayout mDrawerLayout;
    public SQLiteDatabase sqLiteDatabase;
    public CardView card_search;
    public Toolbar toolbar;
    /**
     * Category rows from the home response, each a map with "id" and "category"; tabs_set builds
     * one tab per row after the fixed All tab.
     */
    public ArrayList<HashMap<String, Object>> arrayList;
    /**
     * Static, so the pager adapter is shared by class rather than instance; onCreate replaces it
     * with a fresh Adapter each time the activity is created, before any tab is built.
     */
    public static Adapter addFragment;
    /**
     * Static flag: onCreate resets it to 0, and it is set to 1 right before the cart or wishlist
     * screen is started.
     */
    public static int load_resume = 0;
    public DiyaAPIInterface diyaApiInterface;
    public TextView text_user_name;
    public DiyaCustomViewPager viewPager;
    public ImageView icon_backward, icon_forward, image_logo;
    private SliderAdapterExample adapter;
    public TabLayout tabLayout;
    public TextView textCartItemCount;
    public Menu defaultMenu;
    public Menu nav_defaultMenu;
    /**
     * Static flag consumed by onResume: when it is 1, onResume sets it back to 0 and selects the
     * first tab, the All page.
     */
    public static int load_tab = 0;
    public LinearLayout main_layout;
    public RelativeLayout layout_shimmer, parentLayout, layout_menu, layout_warning, imageSliderCard;
    public TextView warning_text_click;
    public TextView warning_text;
    public ImageView warning_imageView;
    public SliderView sliderView;
    public Dialog dialog;
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    /**
     * Counter for onBackPressed: at 0 a back press on the All page leaves the screen; any other
     * value is incremented and a toast asks for one more press.
     */
    public int back_check = 0;
    public Runnable runnable;
    /**
     * User detail records from the home response; getCategory serialises the whole list with Gson
     * into ARRAY_USER_DETAILS for the My Account branch of the drawer.
     */
    public ArrayList<DiyaHome.UserDetail> arrayListUser = new ArrayList<>();
    public Dialog dialog_lang;
    /**
     * Rows for the language picker, maps with lang_id, lang_name, lang_letter and lang_status; the
     * tap handler clears every "set" row before marking the tapped one.
     */
    public ArrayList<HashMap<String, Object>> arrayDiyaLangList;
    public ArrayList<DiyaProduct> arrayListDiyaProduct = new ArrayList<>();
    /**
     * Language id that the Select button writes to USER_LANGUAGE; it is preset to the stored
     * language when the list loads and overwritten on each tap.
     */
    public String select_id = "";
    /**
     * Where this screen was opened from; onCreate turns a missing extra into "", so the equals
     * checks in onBackPressed and exitDialog never see null.
     */
    public String activity_from = "";
    /**
     * product_id, c, source, medium and lang are filled by the deep-link parsing in onCreate;
     * product_id decides which tab tabs_set selects.
     */
    public String url = "", product_id = "", c = "", source = "", medium = "", lang = "";
    public DiyaProduct diyaProduct;
    public Handler handler;

    /**
     * Inflates diya_layout_tab_title without a parent and writes the title into tabTitleText; both
     * the All tab and every category tab use it.
     */
    private static View createTabView(final Context context, final String tabTitle) {
        View view = LayoutInflater.from(context).inflate(R.layout.diya_layout_tab_title, null, false);
        final TextView textView = view.findViewById(R.id.tabTitleText);
        textView.setText(tabTitle);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.diya_layout_home);

        imageSliderCard = findViewById(R.id.imageSliderCard);
        layout_menu = findViewById(R.id.layout_menu);
        layout_warning = findViewById(R.id.layout_warning);
        layout_shimmer = findViewById(R.id.layout_shimmer);
        warning_text_click = findViewById(R.id.warning_text_click);
        warning_text = findViewById(R.id.warning_text);
        warning_imageView = findViewById(R.id.warning_imageView);
        // Default warning image; the offline branch and both error branches swap in their own
        // drawable.
        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.diya_app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // activity_from falls back to "" whether the extra is missing or the intent is null.
        Intent intent = getIntent();
        if (intent != null) {
            activity_from = intent.getStringExtra("activity_from");
            if (activity_from == null) {
                activity_from = "";
            }
        }

        // Campaign, source and medium are cleared on every creation, so afterwards they hold only
        // values taken from the deep link read below.
        diyaSharedPreference.putString(this, "USER_CAMPAIGN", "");
        diyaSharedPreference.putString(this, "USER_SOURCE", "");
        diyaSharedPreference.putString(this, "USER_MEDIUM", "");

        // The deep link is read from preferences, not from the intent; only a non-blank value
        // containing index.php is parsed.
        String url = diyaSharedPreference.getString(this, "deeplink_url");
        System.out.println("==== url " + url);
        if (url.trim().length() != 0 && url.contains("index.php")) {
            // Splits on & only; each piece is tested for one key, in the order pro_id, c=, lang=,
            // s=, m=, and the first match wins. For example …index.php?pro_id=12&c=abc&lang=3
            // gives the pieces …index.php?pro_id=12, c=abc and lang=3, so product_id is 12, c is
            // abc and lang is 3.
            String[] data = url.split("&");
            product_id = "";
            c = "";
            source = "";
            medium = "";
            lang = "";

            if (data.length > 0) {
                for (String param : data) {
                    System.out.println("== diya url : " + param);
                    if (param.contains("index.php?pro_id")) {
                        // Keeps the text from the last pro_id= to the end, then strips the key:
                        // …index.php?pro_id=12 becomes pro_id=12 and then 12.
                        product_id = param.substring(param.lastIndexOf("pro_id=")).trim();
                        product_id = product_id.trim().replaceAll("pro_id=", "");
                    } else if (param.contains("c=")) {
                        // replaceAll removes every c= in the piece; because matching is by
                        // substring, any piece containing c= lands here before the lang, s and m
                        // checks are tried.
                        c = param.trim().replaceAll("c=", "");
                        if (!c.trim().isEmpty()) {
                            // Only a non-blank campaign overwrites the empty value stored above;
                            // the source and medium branches follow the same rule.
                            diyaSharedPreference.putString(this, "USER_CAMPAIGN", c + "");
                        }
                    } else if (param.contains("lang=")) {
                        lang = param.trim().replaceAll("lang=", "");
                    } else if (param.contains("s=")) {
                        source = param.trim().replaceAll("s=", "");
                        if (!source.trim().isEmpty()) {
                            diyaSharedPreference.putString(this, "USER_SOURCE", source + "");
                        }
                    } else if (param.contains("m=")) {
                        medium = param.trim().replaceAll("m=", "");
                        if (!medium.trim().isEmpty()) {
                            diyaSharedPreference.putString(this, "USER_MEDIUM", medium + "");
                        }
                    }
                }
            }

            System.out.println("== diya pro_id : " + product_id);
            System.out.println("== diya c : " + c);
            System.out.println("== diya s : " + source);
            System.out.println("== diya m : " + medium);
            System.out.println("== diya lang : " + lang);

            // A language from the link is stored only when none is saved yet; without one in the
            // link, an empty saved language takes UseMe.getContentFromMetaData for
            // app_language_id_diya_store. Both happen only inside the deep-link branch, so a
            // launch without a link leaves USER_LANGUAGE as it was.
            if (!lang.trim().isEmpty()) {
                if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim().length() == 0) {
                    diyaSharedPreference.putString(this, "USER_LANGUAGE", lang);
                }
            } else if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim().length() == 0) {
                diyaSharedPreference.putString(this, "USER_LANGUAGE", UseMe.getContentFromMetaData(this, "app_language_id_diya_store") + "");
            }
        }

        // Opens or creates diya_database and makes sure the wishlist and addtocart tables exist;
        // each keeps one product id per row in its second column, which the queries below read at
        // index 1.
        sqLiteDatabase = openOrCreateDatabase("diya_database", Context.MODE_PRIVATE, null);
        String wishlistTable = "CREATE TABLE IF NOT EXISTS wishlist (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, wishlist_id INTEGER)";
        sqLiteDatabase.execSQL(wishlistTable);

        String addToCartTable = "CREATE TABLE IF NOT EXISTS addtocart (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, addtocart_id INTEGER)";
        sqLiteDatabase.execSQL(addToCartTable);

        load_resume = 0;

        main_layout = findViewById(R.id.main_layout);
        parentLayout = findViewById(R.id.parentLayout);

        mDrawerLayout = findViewById(R.id.drawer_layout);

        // Any registration status other than SUCCESS wipes the stored mobile and user id, so
        // getCategory sends them empty; onResume repeats the same check.
        if (!diyaSharedPreference.getString(DiyaMainPage.this, "USER_REG_STATUS").equals("SUCCESS")) {
            diyaSharedPreference.putString(DiyaMainPage.this, "USER_MOBILE", "");
            diyaSharedPreference.putString(DiyaMainPage.this, "USER_ID", "");
        }

        // The toggle ties the drawer to the toolbar's home button, and syncState after adding the
        // listener makes the indicator match the drawer's current open state.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.diya_app_name, R.string.diya_app_name);
        mDrawerToggle.setHomeAsUpIndicator(R.drawable.diya_icon_menu);

        mDrawerLayout.addDrawerListener(mDrawerToggle);

        mDrawerToggle.syncState();

        // 8388611 is the value of GravityCompat.START, the same edge that the drawer handlers
        // below open and close.
        mDrawerLayout.setViewScale(8388611, 1.0f); // set height scale for main view
        mDrawerLayout.setViewElevation(8388611, 30); // set main view elevation when drawer open
        mDrawerLayout.useCustomBehavior(8388611); // assign custom behavior for drawerLayout


        //Navigation view at setup
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        View headerView = navigationView.getHeaderView(0);

        text_user_name = headerView.findViewById(R.id.text_user_name);
        image_logo = headerView.findViewById(R.id.image_logo);

        // A saved language id of 2, 3, 4 or 5 picks its own header logo; any other value,
        // including an empty one, keeps diya_logo_english.
        int logoResId = R.drawable.diya_logo_english;
        if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim().equals("2")) {
            logoResId = R.drawable.diya_app_logo;
        } else if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim().equals("3")) {
            logoResId = R.drawable.diya_logo_telugu;
        } else if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim().equals("5")) {
            logoResId = R.drawable.diya_logo_kanada;
        } else if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim().equals("4")) {
            logoResId = R.drawable.diya_logo_hindi;
        }
        Glide.with(this).load("").w(logoResId).n().C(false).diskCacheStrategy(DiskCacheStrategy.a).into(image_logo);

        nav_defaultMenu = navigationView.getMenu();
        // The customer support item (nav_query) is shown only to registered users; onResume
        // applies the same rule again.
        MenuItem menuItem = nav_defaultMenu.findItem(R.id.nav_query);
        if (!diyaSharedPreference.getString(DiyaMainPage.this, "USER_REG_STATUS").equals("SUCCESS")) {
            menuItem.setVisible(false);
        } else {
            menuItem.setVisible(true);
        }

        View.OnClickListener drawerClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiyaAdvanceDrawerLayout drawer = findViewById(R.id.drawer_layout);
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    drawer.openDrawer(GravityCompat.START);
                }
            }
        };

        // Both loops join the stored ids with commas, so rows holding 4 and 9 give "4,9"; the
        // first id starts the builder and each later one is appended after a comma, and an empty
        // table leaves an empty string.
        String string = "SELECT * FROM wishlist";
        Cursor cursor = sqLiteDatabase.rawQuery(string, null);
        StringBuilder wishlist_id = new StringBuilder();
        while (cursor.moveToNext()) {
            if (wishlist_id.length() == 0) {
                wishlist_id = new StringBuilder(cursor.getString(1));
            } else {
                wishlist_id.append(",").append(cursor.getString(1));
            }
        }
        cursor.close();

        string = "SELECT * FROM addtocart";
        cursor = sqLiteDatabase.rawQuery(string, null);
        StringBuilder addtocart_ = new StringBuilder();
        while (cursor.moveToNext()) {
            if (addtocart_.length() == 0) {
                addtocart_ = new StringBuilder(cursor.getString(1));
            } else {
                addtocart_.append(",").append(cursor.getString(1));
            }
        }
        cursor.close();
        System.out.println("==== alex wishlist id " + wishlist_id);
        System.out.println("==== alex addtocart id " + addtocart_);

        // USER_NAME decides whether the drawer header shows a name; getCategory and updateBadge
        // repeat this after the server reply may have cleared it.
        if (diyaSharedPreference.getString(DiyaMainPage.this, "USER_NAME").length() == 0) {
            text_user_name.setVisibility(View.GONE);
        } else {
            text_user_name.setVisibility(View.VISIBLE);
            text_user_name.setText("" + diyaSharedPreference.getString(DiyaMainPage.this, "USER_NAME"));
        }

        card_search = findViewById(R.id.card_search);
        // Search opens DiyaSearchProduct only when a network is available; otherwise
        // UseString.NET_CHECK is passed to Snackbar on parentLayout.
        card_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                    Intent intent = new Intent(DiyaMainPage.this, DiyaSearchProduct.class);
                    startActivity(intent);
                } else {
                    Snackbar.i(parentLayout, UseString.NET_CHECK).l();
                }
            }
        });

        viewPager = findViewById(R.id.view_pager);
        addFragment = new Adapter(getSupportFragmentManager());
        // The pager starts with no pages; tabs_set adds them once the home request has returned
        // categories.
        viewPager.setAdapter(addFragment);

        icon_backward = findViewById(R.id.icon_backward);
        icon_forward = findViewById(R.id.icon_forward);
        sliderView = findViewById(R.id.imageSlider);

        // The slider adapter starts empty; getCategory adds one item per slider entry and attaches
        // the adapter only when the response has any.
        adapter = new SliderAdapterExample(this);

        sliderView.setOnIndicatorClickListener(new DrawController.ClickListener() {
            @Override
            public void onIndicatorClicked(int i) {
                Log.i("GGG", "onIndicatorClicked: " + sliderView.getCurrentPagePosition());
            }
        });

        // Consuming every touch turns off swiping, so pages change only through the tabs, the
        // arrow icons, a back press or code.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                return true;
            }
        });
        // The page and tab listeners keep the two in step: a page change selects its tab and a tab
        // selection moves the pager. Selecting a tab that is already selected goes to
        // onTabReselected, which sets the same page again, so the two never call each other in a
        // loop.
        viewPager.setOnPageChangeListener(new DiyaCustomViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                System.out.println("===noti position1 " + i);
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });

        tabLayout = findViewById(R.id.tabs);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                System.out.println("===noti position2 " + tab.getPosition());
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {
                System.out.println("===noti position3 " + tab.getPosition());
                viewPager.setCurrentItem(tab.getPosition());
            }
        });


        // The arrow icons step one tab left or right; at either end getTabAt returns null for the
        // out-of-range index, so the click does nothing.
        icon_backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition() - 1);
                if (tab != null) {
                    tab.select();
                }
            }
        });

        icon_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition() + 1);
                if (tab != null) {
                    tab.select();
                }
            }
        });

        // retry button method
        warning_text_click.setOnClickListener(new View.OnClickListener() {
            // Retry hides the warning and runs getCategory again, which shows the shimmer until a
            // reply arrives; offline, it only shows the NET_CHECK message.
            @Override
            public void onClick(View v) {
                if (UseMe.isNetworkAvailable(v.getContext())) {
                    layout_warning.setVisibility(View.GONE);
                    getCategory();
                } else {
                    Snackbar.i(parentLayout, UseString.NET_CHECK).l();
                }
            }
        });

        // The Retrofit service has to exist before the first getCategory call uses it; an offline
        // start shows the net-check warning with a Retry button instead of loading.
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface.class);
        arrayList = new ArrayList<>();
        if (UseMe.isNetworkAvailable(DiyaMainPage.this)) {
            layout_warning.setVisibility(View.GONE);
            getCategory();
        } else {
            layout_menu.setVisibility(View.GONE);
            layout_warning.setVisibility(View.VISIBLE);
            warning_imageView.setImageResource(R.drawable.diya_image_net_check);
            warning_text.setText(UseString.NET_CHECK_LOAD);
            warning_text_click.setText("Retry");
        }
    }

    /**
     * Posts action=home with the stored mobile, app, language and user id as string fields; the
     * shimmer stays visible until one of the callbacks hides it.
     */
    private void getCategory() {
        layout_shimmer.setVisibility(View.VISIBLE);
        final HashMap<String, String> jsonParams = new HashMap<>();
        jsonParams.put("action", "home");

        String user_mobile = "" + diyaSharedPreference.getString(DiyaMainPage.this, "USER_MOBILE");
        String user_id = "" + diyaSharedPreference.getString(DiyaMainPage.this, "USER_ID");
        String language_id = "" + diyaSharedPreference.getString(DiyaMainPage.this, "USER_LANGUAGE");
        String app_id = "" + diyaSharedPreference.getString(DiyaMainPage.this, "USER_APP");

        jsonParams.put("mobileno", user_mobile);
        jsonParams.put("from_app", app_id);
        jsonParams.put("lang", language_id);
        jsonParams.put("user_id", user_id);

        Call<List<DiyaHome>> call = diyaApiInterface.getHome(jsonParams);
        call.enqueue(new Callback<List<DiyaHome>>() {
            @Override
            public void onResponse(Call<List<DiyaHome>> call, Response<List<DiyaHome>> response) {
                if (response.body() != null) {
                    arrayList.clear();

                    for (int i_add = 0; i_add < response.body().get(0).getSlidar().size(); i_add++) {
                        DiyaSliderItem sliderItem = new DiyaSliderItem();
                        sliderItem.setImageUrlClick("" + response.body().get(0).getSlidar().get((i_add)).getLink());
                        sliderItem.setImageUrl("" + response.body().get(0).getSlidar().get(i_add).getImageUrl());
                        // Slider items are appended to the adapter as they are read, while
                        // arrayList was cleared just above.
                        adapter.addItem(sliderItem);
                    }

                    for (int i = 0; i < response.body().get(0).getCategory().size(); i++) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", response.body().get(0).getCategory().get(i).getId());
                        map.put("category", response.body().get(0).getCategory().get(i).getCategory());
                        arrayList.add(map);
                    }
                    arrayListUser.addAll(response.body().get(0).getUserDetails());

                    // A first user detail whose status contains New User clears the stored name,
                    // so the header hides it further down.
                    if (response.body().get(0).getUserDetails().get(0).getUserStatus().trim().contains("New User")) {
                        diyaSharedPreference.putString(DiyaMainPage.this, "USER_NAME", "");
                    }

                    // The whole accumulated user list is stored as JSON; the My Account branch in
                    // onNavigationItemSelected reads it back and checks its first entry.
                    String modelListJson = new Gson().toJson(arrayListUser);
                    diyaSharedPreference.putString(DiyaMainPage.this, "ARRAY_USER_DETAILS", modelListJson);

                    // The cart count arrives as text and is parsed here; a non-numeric value
                    // throws NumberFormatException inside the callback.
                    diyaSharedPreference.putInt(DiyaMainPage.this, "USER_CART_COUNT", Integer.parseInt(response.body().get(0).getCartWishlist().get(0).getCartItem()));

                    // Contact text that callDialog later renders as HTML, both in its WebView and
                    // in text_content.
                    diyaSharedPreference.putString(DiyaMainPage.this, "USER_ANY_QUERIES", response.body().get(0).getOtherDetails().get(0).getContact());

                    // The slider is configured and started only when there are items; the check
                    // after it then hides the card again when the first item's status is No Data.
                    if (response.body().get(0).getSlidar().size() != 0) {
                        imageSliderCard.setVisibility(View.VISIBLE);
                        sliderView.setSliderAdapter(adapter);
                        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
                        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                        sliderView.setAutoCycleDirection(0);
                        sliderView.setIndicatorSelectedColor(Color.WHITE);
                        sliderView.setIndicatorUnselectedColor(Color.GRAY);
                        sliderView.setScrollTimeInSec(5); // set scroll delay in seconds
                        sliderView.setAutoCycle(true);
                        sliderView.startAutoCycle();
                    } else {
                        imageSliderCard.setVisibility(View.GONE);
                    }

                    if (response.body().get(0).getSlidar().size() != 0) {
                        System.out.println("== diya getSlidar " + response.body().get(0).getSlidar().get(0).getStatus());
                        if (response.body().get(0).getSlidar().get(0).getStatus().equals("No Data")) {
                            imageSliderCard.setVisibility(View.GONE);
                        } else {
                            imageSliderCard.setVisibility(View.VISIBLE);
                        }
                    }
                    // Tabs are built only when categories arrived; with none, the pager stays
                    // without pages.
                    if (arrayList.size() != 0) {
                        tabs_set();
                    }

                    if (diyaSharedPreference.getString(DiyaMainPage.this, "USER_NAME").length() == 0) {
                        text_user_name.setVisibility(View.GONE);
                    } else {
                        text_user_name.setVisibility(View.VISIBLE);
                        text_user_name.setText("" + diyaSharedPreference.getString(DiyaMainPage.this, "USER_NAME"));
                    }

                    // defaultMenu stays null until onCreateOptionsMenu runs, and updateBadge needs
                    // the badge view assigned there.
                    if (defaultMenu != null) {
                        updateBadge(defaultMenu);
                    }
                    layout_shimmer.setVisibility(View.GONE);
                    layout_menu.setVisibility(View.VISIBLE);
                    layout_warning.setVisibility(View.GONE);
                } else {
                    // A null body is handled like onFailure: the content is swapped for the error
                    // warning, whose button runs getCategory again.
                    layout_shimmer.setVisibility(View.GONE);
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                    warning_text.setText(UseString.RESPONSE_MSG);
                    warning_text_click.setText("Try again");
                }
            }

            @Override
            public void onFailure(Call<List<DiyaHome>> call, Throwable t) {
                System.out.println("== diya error " + t.getMessage());
                layout_shimmer.setVisibility(View.GONE);
                layout_menu.setVisibility(View.GONE);
                layout_warning.setVisibility(View.VISIBLE);
                warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                warning_text.setText(UseString.RESPONSE_MSG);
                warning_text_click.setText("Try again");
            }
        });
    }

    /**
     * Adds a leading All tab whose fragment gets an empty cat_id, then one tab and one fragment
     * per category with the category id as cat_id, so tab i and pager page i stay in step. While
     * looping it records which category row equals the deep-link product_id: ids 3, 7, 9 with
     * product_id 7 give tab_pos 1, so the delayed selection picks tab 2. With no match tab_pos
     * stays 0 and tab 1 is picked.
     */
    public void tabs_set() {
        TabLayout.Tab tab;

        final TabLayout.Tab allTab = tabLayout.newTab().setCustomView(createTabView(this, "All"));
        tabLayout.addTab(allTab);

        addFragment.addFragment(new DiyaFragmentProductList(), "");

        int tab_pos = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            System.out.println("=== product_id1 " + product_id);
            System.out.println("=== product_id2 " + arrayList.get(i).get("id"));
            tab = tabLayout.newTab();
            View view = createTabView(this, arrayList.get(i).get("category") + "");
            tab.setCustomView(view);
            tabLayout.addTab(tab);
            addFragment.addFragment(new DiyaFragmentProductList(), arrayList.get(i).get("id") + "");
            if (product_id.trim().equals(arrayList.get(i).get("id").toString().trim())) {
                System.out.println("=== tab " + i);
                tab_pos = i;
            }
        }
        final int finalTab_pos = tab_pos;
        // The selection is posted to the main looper 500 ms later instead of running inline, and
        // with no product_id it selects the All tab.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // the "All" tab sits at 0, so a category tab is one further on
                if (product_id.length() == 0) {
                    TabLayout.Tab tab = tabLayout.getTabAt(0);
                    if (tab != null) {
                        tab.select();
                    }
                } else {
                    TabLayout.Tab tab = tabLayout.getTabAt(finalTab_pos + 1);
                    if (tab != null) {
                        tab.select();
                    }
                }
            }
        }, 500);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.diya_toolmenu_dash, menu);

        // The menu is kept for updateBadge and onResume; the badge view found below is kept in
        // textCartItemCount.
        defaultMenu = menu;
        final MenuItem item = menu.findItem(R.id.action_search);

        // Search is visible only to registered users; onResume re-applies this on every return.
        if (!diyaSharedPreference.getString(DiyaMainPage.this, "USER_REG_STATUS").equals("SUCCESS")) {
            item.setVisible(false);
        } else {
            item.setVisible(true);
        }

        final MenuItem action_cart = menu.findItem(R.id.action_cart);
        action_cart.setVisible(true);

        // The cart item uses a custom action view, which does not deliver menu clicks by itself,
        // so its click is forwarded to onOptionsItemSelected.
        final View actionView = action_cart.getActionView();
        textCartItemCount = actionView.findViewById(R.id.cart_badge);

        // The badge starts blinking at once; updateBadge later stops the blink and hides the badge
        // when the stored count is 0.
        Animation startAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
        textCartItemCount.startAnimation(startAnimation);

        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onOptionsItemSelected(action_cart);
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        System.out.println("====menu " + item.getItemId());
        if (item.getItemId() == R.id.action_cart) {
            if (!diyaSharedPreference.getString(DiyaMainPage.this, "USER_REG_STATUS").equals("SUCCESS")) {
                if (UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                    Intent intent = new Intent(DiyaMainPage.this, DiyaActivityMobileVerify.class);
                    intent.putExtra("click_from", "my_cart");
                    startActivity(intent);
                } else {
                    UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
                }
            } else {
                if (UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                    load_resume = 1;
                    startActivity(new Intent(DiyaMainPage.this, DiyaMyCard.class));
                } else {
                    UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
                }
            }
        }

        if (item.getItemId() == R.id.action_search) {
            callDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the stored USER_ANY_QUERIES HTML twice: rendered in a WebView that uses the bamini
     * font from the app's assets, and as Html.fromHtml text in text_content. JavaScript is on, and
     * long presses on the WebView are swallowed.
     */
    public void callDialog() {
        final Dialog dialog = new Dialog(DiyaMainPage.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.diya_layout_dialog_call);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        final ImageView loading = dialog.findViewById(R.id.loading);
        final WebView webview = dialog.findViewById(R.id.webview);
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        webview.getSettings().setJavaScriptEnabled(true);

        String string1 = "<!DOCTYPE html> <html><head><style> body { } table {  <font face='bamini' > }" +
                "</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> </head> <body >" + diyaSharedPreference.getString(DiyaMainPage.this, "USER_ANY_QUERIES") + "</body></html>";
        webview.loadDataWithBaseURL("", string1, "text/html", "utf-8", null);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    loading.setVisibility(View.GONE);
                } catch (Exception e) {
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                try {
                    loading.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
                super.onPageStarted(view, url, favicon);
            }

            // Every link is handled here and true is returned, so the WebView never navigates
            // itself: tel: links open the dialer with that URI, and anything else goes to
            // UseMe.custom_tabs. If no app handles the dial intent, the exception is caught and
            // the tap does nothing.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("==== link " + url);
                if (url.contains("tel:")) {
                    try {
                        Intent i = new Intent(Intent.ACTION_DIAL);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    } catch (Exception e) {
                    }
                } else {

                    try {
                        UseMe.custom_tabs(DiyaMainPage.this, url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

        });

        final AppCompatTextView text_head, text_content;
        text_head = dialog.findViewById(R.id.text_title);
        text_content = dialog.findViewById(R.id.text_content);

        text_head.setText("Customer Support");
        text_content.setText(Html.fromHtml(diyaSharedPreference.getString(DiyaMainPage.this, "USER_ANY_QUERIES")));

        // The dialog is shown only while the activity is not finishing.
        if (isFinishing()) {

        } else {
            dialog.show();
        }
    }

    @Override
    public void onResume() {
        // Re-reads USER_REG_STATUS for the search item and the support drawer item, refreshes the
        // badge and name, consumes load_tab, and while unregistered wipes the stored id and mobile
        // again.
        super.onResume();
        if (defaultMenu != null) {

            final MenuItem item = defaultMenu.findItem(R.id.action_search);

            if (!diyaSharedPreference.getString(DiyaMainPage.this, "USER_REG_STATUS").equals("SUCCESS")) {
                item.setVisible(false);
            } else {
                item.setVisible(true);
            }
            updateBadge(defaultMenu);
        }
        if (nav_defaultMenu != null) {
            MenuItem menuItem = nav_defaultMenu.findItem(R.id.nav_query);
            if (!diyaSharedPreference.getString(DiyaMainPage.this, "USER_REG_STATUS").equals("SUCCESS")) {
                menuItem.setVisible(false);
            } else {
                menuItem.setVisible(true);
            }
        }
        if (DiyaMainPage.load_tab == 1) {
            DiyaMainPage.load_tab = 0;
            if (tabLayout != null) {
                TabLayout.Tab tab = tabLayout.getTabAt(0);
                if (tab != null) {
                    tab.select();
                }
            }
        }
        if (!diyaSharedPreference.getString(DiyaMainPage.this, "USER_REG_STATUS").equals("SUCCESS")) {
            diyaSharedPreference.putString(DiyaMainPage.this, "USER_ID", "");
            diyaSharedPreference.putString(DiyaMainPage.this, "USER_MOBILE", "");
        }

    }

    /**
     * Precondition: textCartItemCount is set, which holds whenever defaultMenu is non-null because
     * both are assigned in onCreateOptionsMenu. A stored count of 0 stops the blink and hides the
     * badge; any other value restarts the blink and shows the number, so 3 shows "3".
     */
    private void updateBadge(final Menu menu) {
        System.out.println("== diya cart count1 " + diyaSharedPreference.getInt(textCartItemCount.getContext(), "USER_CART_COUNT"));
        System.out.println("== diya wishlist count1 " + diyaSharedPreference.getInt(textCartItemCount.getContext(), "USER_WISHLIST_COUNT"));
        if (diyaSharedPreference.getInt(textCartItemCount.getContext(), "USER_CART_COUNT") == 0) {
            textCartItemCount.clearAnimation();
            textCartItemCount.setVisibility(View.GONE);
        } else {
            textCartItemCount.setVisibility(View.VISIBLE);
            Animation startAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
            textCartItemCount.startAnimation(startAnimation);
            textCartItemCount.setText(diyaSharedPreference.getInt(textCartItemCount.getContext(), "USER_CART_COUNT") + "");
        }
        // The name check is guarded because updateBadge can also run from the fragment callback;
        // it mirrors the header logic in onCreate.
        if (text_user_name != null) {
            if (diyaSharedPreference.getString(DiyaMainPage.this, "USER_NAME").length() == 0) {
                text_user_name.setVisibility(View.GONE);
            } else {
                text_user_name.setVisibility(View.VISIBLE);
                text_user_name.setText("" + diyaSharedPreference.getString(DiyaMainPage.this, "USER_NAME"));
            }
        }
    }


    @Override
    public void onDestroy() {
        // Dismisses the dialog field if one was built and closes the database opened in onCreate.
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (sqLiteDatabase != null) {
            sqLiteDatabase.close();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem env) {

        int id = env.getItemId();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }

        if (id == R.id.nav_my_account) {
            if (!diyaSharedPreference.getString(DiyaMainPage.this, "USER_REG_STATUS").equals("SUCCESS")) {
                if (UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                    Intent intent = new Intent(DiyaMainPage.this, DiyaActivityMobileVerify.class);
                    intent.putExtra("click_from", "my_account");
                    startActivity(intent);
                } else {
                    UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
                }
            } else {
                if (UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                    // Reads back the JSON stored by getCategory; a first entry whose status equals
                    // New User goes to DiyaActivityUserReg with click add, and any other status
                    // goes to DiyaMyAccount.
                    ArrayList<DiyaOtpCheck.UserDtail> arrayList = new Gson().fromJson(diyaSharedPreference.getString(DiyaMainPage.this, "ARRAY_USER_DETAILS"), new TypeToken<ArrayList<DiyaOtpCheck.UserDtail>>() {
                    }.getType());
                    System.out.println("== diya getUser_status " + arrayList.get(0).getUser_status());
                    if (arrayList.get(0).getUser_status().equals("New User")) {
                        Intent intent = new Intent(DiyaMainPage.this, DiyaActivityUserReg.class);
                        intent.putExtra("click", "add");
                        intent.putExtra("activity_from", "my_account");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, DiyaMyAccount.class);
                        intent.putExtra("activity_from", "home");
                        startActivity(intent);
                    }
                } else {
                    UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
                }
            }
        }

        if (id == R.id.nav_my_order) {

            if (!diyaSharedPreference.getString(DiyaMainPage.this, "USER_REG_STATUS").equals("SUCCESS")) {
                if (UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                    Intent intent = new Intent(DiyaMainPage.this, DiyaActivityMobileVerify.class);
                    intent.putExtra("click_from", "my_order");
                    startActivity(intent);
                } else {
                    UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
                }
            } else {
                if (UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                    Intent intent = new Intent(this, DiyaMyOrder.class);
                    intent.putExtra("activity_from", "home");
                    startActivity(intent);
                } else {
                    UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
                }
            }
        }
        if (id == R.id.nav_wish_list) {
            if (UseMe.isNetworkAvailable(this)) {
                load_resume = 1;
                startActivity(new Intent(DiyaMainPage.this, DiyaMyWishList.class));
            } else {
                UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
            }
        }
        if (id == R.id.nav_my_cart) {
            if (!diyaSharedPreference.getString(DiyaMainPage.this, "USER_REG_STATUS").equals("SUCCESS")) {
                if (UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                    Intent intent = new Intent(DiyaMainPage.this, DiyaActivityMobileVerify.class);
                    intent.putExtra("click_from", "my_cart");
                    startActivity(intent);
                } else {
                    UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
                }
            } else {
                if (UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                    load_resume = 1;
                    startActivity(new Intent(DiyaMainPage.this, DiyaMyCard.class));
                } else {
                    UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
                }
            }
        }

        if (id == R.id.nav_query) {
            callDialog();
        }
        if (id == R.id.nav_lang) {
            if (!UseMe.isNetworkAvailable(this)) {
                UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
            } else {
                languageDialog(this);
            }
        }
        // Terms, privacy, refund, about and shipping all open DiyaPrivacyPolicy and differ only in
        // the UseString URL passed as the url extra.
        if (id == R.id.nav_terms) {
            if (!UseMe.isNetworkAvailable(this)) {
                UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
            } else {
                Intent intent = new Intent(DiyaMainPage.this, DiyaPrivacyPolicy.class);
                intent.putExtra("url", UseString.URL_TERMS);
                startActivity(intent);
            }
        }
        if (id == R.id.nav_privacy) {
            if (!UseMe.isNetworkAvailable(this)) {
                UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
            } else {
                Intent intent = new Intent(DiyaMainPage.this, DiyaPrivacyPolicy.class);
                intent.putExtra("url", UseString.URL_PRIVACY);
                startActivity(intent);
            }
        }
        if (id == R.id.nav_refund) {
            if (!UseMe.isNetworkAvailable(this)) {
                UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
            } else {
                Intent intent = new Intent(DiyaMainPage.this, DiyaPrivacyPolicy.class);
                intent.putExtra("url", UseString.URL_REFUND);
                startActivity(intent);
            }
        }
        if (id == R.id.nav_about_us) {
            if (!UseMe.isNetworkAvailable(this)) {
                UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
            } else {
                Intent intent = new Intent(DiyaMainPage.this, DiyaPrivacyPolicy.class);
                intent.putExtra("url", UseString.URL_ABOUT);
                startActivity(intent);
            }
        }
        if (id == R.id.nav_shipping) {
            if (!UseMe.isNetworkAvailable(this)) {
                UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
            } else {
                Intent intent = new Intent(DiyaMainPage.this, DiyaPrivacyPolicy.class);
                intent.putExtra("url", UseString.URL_SHIPPING);
                startActivity(intent);
            }
        }
        return true;
    }

    /**
     * Builds the picker dialog and shows it at once, then fills the two-column grid when get_lang
     * returns; the list area is made visible again after a response of either kind.
     */
    private void languageDialog(final Context context) {
        arrayDiyaLangList = new ArrayList();

        dialog_lang = new Dialog(context);
        dialog_lang.setContentView(R.layout.diya_layout_language);
        dialog_lang.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final LinearLayout layout_menu = dialog_lang.findViewById(R.id.layout_menu);
        final ProgressBar progress = dialog_lang.findViewById(R.id.progress);
        final CardView card_select = dialog_lang.findViewById(R.id.card_select_lang);
        RecyclerView lang_list = dialog_lang.findViewById(R.id.lang_list);
        lang_list.setLayoutManager(new GridLayoutManager(context, 2));
        ImageView image_close = dialog_lang.findViewById(R.id.image_close);
        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog_lang != null && dialog_lang.isShowing()) {
                    dialog_lang.dismiss();
                }
            }
        });
        // Select needs a network; it saves select_id as USER_LANGUAGE and restarts this activity
        // with the same activity_from, so the new onCreate loads the logo and home data for that
        // language, and the current instance finishes.
        card_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                    UseMe.toast_center(context, UseString.NET_CHECK);
                } else {
                    if (dialog_lang != null && dialog_lang.isShowing()) {
                        dialog_lang.dismiss();
                    }
                    diyaSharedPreference.putString(context, "USER_LANGUAGE", "" + select_id);
                    Intent intent = new Intent(context, DiyaMainPage.class);
                    intent.putExtra("activity_from", activity_from);
                    startActivity(intent);
                    finish();
                }
            }
        });
        image_close.setVisibility(View.VISIBLE);
        dialog_lang.setCancelable(true);

        final HashMap<String, String> jsonParams = new HashMap<>();
        jsonParams.put("action", "get_lang");
        jsonParams.put("from_app", "" + diyaSharedPreference.getString(context, "USER_APP"));
        jsonParams.put("lang", "" + diyaSharedPreference.getString(context, "USER_LANGUAGE"));

        Call<List<DiyaLanguage>> call = diyaApiInterface.getDiyaLanguage(jsonParams);
        call.enqueue(new Callback<List<DiyaLanguage>>() {
            @Override
            public void onResponse(Call<List<DiyaLanguage>> call, Response<List<DiyaLanguage>> response) {

                // Success needs a non-null body whose first item has status Success. Each item
                // becomes a row; when a language is saved, the row with the matching id is marked
                // set, so a saved 3 with ids 1, 2, 3 marks the third row. With no saved language
                // the server status is kept and select_id keeps its earlier value.
                if (response.body() != null && response.body().get(0).getStatus().equals("Success")) {
                    arrayDiyaLangList.clear();
                    layout_menu.setVisibility(View.GONE);
                    progress.setVisibility(View.VISIBLE);
                    for (int i = 0; i < response.body().size(); i++) {
                        System.out.println("=== class name " + response.body().get(i).getId());
                        System.out.println("=== class id " + response.body().get(i).getId());

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("lang_id", response.body().get(i).getId() + "");
                        map.put("lang_name", response.body().get(i).getLname() + "");
                        map.put("lang_letter", response.body().get(i).getL_letter() + "");
                        if (!diyaSharedPreference.getString(DiyaMainPage.this, "USER_LANGUAGE").equals("")) {
                            select_id = "" + diyaSharedPreference.getString(DiyaMainPage.this, "USER_LANGUAGE");
                            if (diyaSharedPreference.getString(DiyaMainPage.this, "USER_LANGUAGE").equals(response.body().get(i).getId() + "")) {
                                map.put("lang_status", "set");
                            } else {
                                map.put("lang_status", response.body().get(i).getStatus() + "");
                            }
                        } else {
                            map.put("lang_status", response.body().get(i).getStatus() + "");
                        }
                        arrayDiyaLangList.add(map);
                    }
                    RecyclerViewAdapter adapter = new RecyclerViewAdapter(context, arrayDiyaLangList, lang_list);
                    lang_list.setAdapter(adapter);
                } else {
                    UseMe.toast_center(context, UseString.RESPONSE_MSG);
                }
                progress.setVisibility(View.GONE);
                layout_menu.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<List<DiyaLanguage>> call, Throwable t) {
                // On failure the list stays hidden with the progress bar showing and a
                // RESPONSE_MSG toast, while the dialog stays open.
                System.out.println("== diya error " + t.getMessage());
                call.cancel();
                layout_menu.setVisibility(View.GONE);
                progress.setVisibility(View.VISIBLE);
                UseMe.toast_center(context, UseString.RESPONSE_MSG);
            }
        });

        if (isFinishing()) {

        } else {
            dialog_lang.show();
        }
    }

    @Override
    public void onBackPressed() {

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (viewPager.getCurrentItem() != 0) {
                viewPager.setCurrentItem(0);
            } else {
                if (back_check == 0) {
                    if (activity_from.equals("deeplink") || activity_from.equals("payment") || activity_from.equals("my_cart") || activity_from.equals("shop_now")) {
                        if (UseMe.getOpenActivity(DiyaMainPage.this) != null) {
                            Intent cart = new Intent(DiyaMainPage.this, UseMe.getOpenActivity(DiyaMainPage.this));
                            cart.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(cart);
                            finish();
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                } else {
                    back_check++;
                    UseMe.toast_center(DiyaMainPage.this, "Please click one more time to exit");
                }
            }
        }
    }

    /**
     * Builds a confirm dialog kept in the dialog field, which onDestroy dismisses; confirming
     * leaves with the same activity_from routing as onBackPressed, and the other button only
     * dismisses.
     */
    private void exitDialog() {
        dialog = new Dialog(DiyaMainPage.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.diya_layout_dialog_warning);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        final TextView text_no, text_yes;
        text_no = dialog.findViewById(R.id.text_no);
        text_yes = dialog.findViewById(R.id.text_yes);
        final AppCompatTextView text_head, text_content;
        text_head = dialog.findViewById(R.id.text_head);
        text_content = dialog.findViewById(R.id.text_content);

        // the left button confirms the exit, the right one stays
        text_no.setText("Yes");
        text_yes.setText("No");
        text_head.setVisibility(View.VISIBLE);
        text_head.setText(R.string.diya_app_name);
        text_content.setText(Html.fromHtml("Are you sure want to exit from <font color=red>" + getString(R.string.diya_app_name) + "</font>?"));

        text_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity_from.equals("deeplink") || activity_from.equals("payment") || activity_from.equals("my_cart") || activity_from.equals("shop_now")) {
                    if (UseMe.getOpenActivity(DiyaMainPage.this) != null) {
                        Intent cart = new Intent(DiyaMainPage.this, UseMe.getOpenActivity(DiyaMainPage.this));
                        cart.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(cart);
                        finish();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });

        text_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    @Override
    public void onClick() {
        if (defaultMenu != null) {
            updateBadge(defaultMenu);
        }
    }

    /**
     * Adapter for the language grid. It holds the same list object as arrayDiyaLangList, so the
     * tap handler's replacement of rows in that list is what notifyDataSetChanged redraws.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public ArrayList<HashMap<String, Object>> arrayListAdapter;
        public Context activity;
        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        private int VIEW_TYPE_NO_DATA = 0;
        private DiyaOnLoadMoreListener mDiyaOnLoadMoreListener;
        private boolean isLoading = false;
        private final int visibleThreshold = 1;
        private int lastVisibleItem, totalItemCount;

        /**
         * Every row reports VIEW_TYPE_ITEM, so onCreateViewHolder always inflates the language row
         * layout.
         */
        @Override
        public int getItemViewType(int position) {
            arrayListAdapter.get(position);
            return VIEW_TYPE_ITEM;
        }

        public RecyclerViewAdapter(final Context context, final ArrayList<HashMap<String, Object>> users, RecyclerView recyclerView) {
            this.arrayListAdapter = users;
            this.activity = context;
            // The manager is cast to LinearLayoutManager, which the GridLayoutManager set in
            // languageDialog extends.
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = ((LinearLayoutManager) linearLayoutManager).findLastVisibleItemPosition();

                    System.out.println("total count : " + totalItemCount);
                    System.out.println("last count : " + lastVisibleItem);

                    // Load-more fires when the last visible row is within visibleThreshold of the
                    // end: 6 items with row 5 visible gives 6 <= 5 + 1. isLoading then stays true
                    // until setLoaded is called, and the callback runs only if a listener was set.
                    if (!isLoading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                        if (mDiyaOnLoadMoreListener != null) {
                            mDiyaOnLoadMoreListener.onLoadMore();
                        }
                        isLoading = true;
                    }
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == VIEW_TYPE_ITEM) {
                View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_language, parent, false);
                return new DataViewHoldernew(view);
            } else {
                return null;
            }
        }

        @Override
        public int getItemCount() {

            return arrayListAdapter == null ? 0 : arrayListAdapter.size();
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

            if (holder instanceof DataViewHoldernew) {
                final DataViewHoldernew holdernew = (DataViewHoldernew) holder;

                holdernew.text_lang_name.setText("" + arrayListAdapter.get(position).get("lang_name"));
                holdernew.text_letter.setText("" + arrayListAdapter.get(position).get("lang_letter"));
                // A set row gets the theme colour with white text and every other row white with
                // black text; both colours are reset on each bind, so recycled views never keep
                // the old look.
                if (arrayListAdapter.get(position).get("lang_status").toString().trim().equals("set")) {
                    holdernew.text_lang_name.setTextColor(getResources().getColor(R.color.white));
                    holdernew.card_select.setCardBackgroundColor(getResources().getColor(R.color.app_theme_color));
                } else {
                    holdernew.card_select.setCardBackgroundColor(getResources().getColor(R.color.white));
                    holdernew.text_lang_name.setTextColor(getResources().getColor(R.color.black));
                }

                // A tap demotes every set row to Success by replacing its map, then puts a new map
                // marked set at the tapped position and records its id in select_id. The position
                // captured at bind time stays valid because rows are only replaced, never moved or
                // removed.
                holdernew.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < arrayDiyaLangList.size(); i++) {
                            if (arrayDiyaLangList.get(i).get("lang_status").equals("set")) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("lang_id", "" + arrayDiyaLangList.get(i).get("lang_id"));
                                map.put("lang_name", "" + arrayDiyaLangList.get(i).get("lang_name"));
                                map.put("lang_letter", "" + arrayDiyaLangList.get(i).get("lang_letter"));
                                map.put("lang_status", "Success");
                                arrayDiyaLangList.set(i, map);
                            }
                        }

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("lang_id", "" + arrayListAdapter.get(position).get("lang_id"));
                        map.put("lang_name", "" + arrayListAdapter.get(position).get("lang_name"));
                        map.put("lang_letter", "" + arrayListAdapter.get(position).get("lang_letter"));
                        map.put("lang_status", "set");
                        arrayDiyaLangList.set(position, map);
                        select_id = "" + arrayListAdapter.get(position).get("lang_id");
                        notifyDataSetChanged();
                    }
                });

            }
        }

        public void setOnLoadMoreListener(DiyaOnLoadMoreListener mDiyaOnLoadMoreListener) {
            this.mDiyaOnLoadMoreListener = mDiyaOnLoadMoreListener;
        }

        public void setLoadNoData(int type) {
            VIEW_TYPE_NO_DATA = type;
        }

        /**
         * Clears isLoading so that the scroll listener can fire load-more again.
         */
        public void setLoaded() {
            isLoading = false;
        }

        public class DataViewHoldernew extends RecyclerView.ViewHolder {
            public TextView text_lang_name;
            public TextView text_letter;
            public CardView card_select;

            public DataViewHoldernew(View itemView) {
                super(itemView);
                text_lang_name = itemView.findViewById(R.id.text_lang_name);
                text_letter = itemView.findViewById(R.id.text_letter);
                card_select = itemView.findViewById(R.id.card_select);

            }
        }
    }

    public static class Adapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public Adapter(final FragmentManager fm) {
            // 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on screen is moved to
            // the resumed state.
            super(fm, 1);
        }

        @Override
        public Fragment getItem(final int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        /**
         * Passes the title to the fragment as its cat_id argument before storing it; tabs_set
         * passes "" for All and the category id for every other page, so list order equals tab
         * order.
         */
        public void addFragment(Fragment fragment, String title) {

            Bundle bundle = new Bundle();
            bundle.putString("cat_id", title);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }
    }


}
