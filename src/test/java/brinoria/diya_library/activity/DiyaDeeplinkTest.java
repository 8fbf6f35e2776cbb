package brinoria.diya_library.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Phone.waitUntil;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import brinoria.diya_library.R;
import brinoria.diya_library.fragment.DiyaFragmentProductList;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.OldShopModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DiyaDeeplinkTest {

    /** A category link opens the main page on that category; its tab lists the category's products. */
    @Test
    public void categoryLinkOpensTheMainPageWithItsProducts() throws Exception {
        StubServer.start();
        OldShopModule.addCategory("5", "Lamps");
        OldShopModule.addCategory("6", "Incense");
        OldShopModule.addProduct(Map.of("id", "71", "cat_id", "6", "title", "Sandal sticks", "image", "https://shop.example/img/sandal.jpg", "pro_amt", "120",
                "total_amt", "90", "shipping_charges", "0", "status", "success"));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://alpha-shop.example/category.php?catid=6&lang=1"));
        DiyaDeeplink deeplink = Robolectric.buildActivity(DiyaDeeplink.class, link).setup().get();
        Intent opened = shadowOf(deeplink).getNextStartedActivity();
        assertEquals(DiyaMainPage.class.getName(), opened.getComponent().getClassName());
        assertEquals("6", opened.getStringExtra("category_id_from"));

        DiyaMainPage main = Robolectric.buildActivity(DiyaMainPage.class, opened).setup().get();
        waitUntil(() -> main.tabLayout.getTabCount() > 0);
        assertEquals(3, main.tabLayout.getTabCount());
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(2, main.tabLayout.getSelectedTabPosition());

        RecyclerView[] grid = new RecyclerView[1];
        waitUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof DiyaFragmentProductList && f.getView() != null && "6".equals(f.requireArguments().getString("cat_id"))) {
                    RecyclerView r = f.getView().findViewById(R.id.recyclerView);
                    if (r.getAdapter() != null && r.getAdapter().getItemCount() > 0) grid[0] = r;
                }
            return grid[0] != null;
        });
        assertTrue(grid[0] != null);
        assertEquals(1, grid[0].getAdapter().getItemCount());
    }
}
