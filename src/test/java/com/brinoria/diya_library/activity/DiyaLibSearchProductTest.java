package com.brinoria.diya_library.activity;

import static start.Phone.device;
import static start.Phone.layout;
import static start.Phone.shows;
import static start.Phone.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.brinoria.diya_library.objects.DiyaLibPlaceOnOrderValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ShopModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DiyaLibSearchProductTest {

    /** A typed keyword searched from the keyboard lists the matching products only. */
    @Test
    public void keywordFindsMatchingProducts() throws Exception {
        StubServer.start();
        device();
        ShopModule.addProduct("301", "Silver Kumkum Box", "900", "3");
        ShopModule.addProduct("302", "Cotton Wicks", "20", "50");
        DiyaLibSearchProduct search = Robolectric.buildActivity(DiyaLibSearchProduct.class).setup().visible().get();
        View root = search.getWindow().getDecorView();
        search.getBinding().searchEdit.setText("kumkum");
        assertTrue(search.getBinding().cardSearch.isEnabled());
        search.getBinding().searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitUntil(() -> { layout(root); return shows(root, "Silver Kumkum Box"); }));
        assertFalse(String.valueOf(StubServer.start().requests().stream().filter(r -> "Search_product_data".equals(r.action())).map(r -> r.params).toList()),
                shows(root, "Cotton Wicks"));
    }

    /** Checkout after a quantity change in the sheet takes the new quantity, not the one of the last add. */
    @Test
    public void quantityChangeCheckoutUsesNewQuantity() throws Exception {
        StubServer.start();
        device();
        ShopModule.addProduct("303", "Brass Diya", "250", "20");
        DiyaLibSearchProduct search = Robolectric.buildActivity(DiyaLibSearchProduct.class).setup().visible().get();
        View root = search.getWindow().getDecorView();
        search.getBinding().searchEdit.setText("brass diya");
        search.getBinding().searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitUntil(() -> { layout(root); return shows(root, "Brass Diya"); }));
        search.changeCartList("303", "1", "", "c303", "3");
        assertEquals("3", DiyaLibPlaceOnOrderValues.INSTANCE.getTotalquantity());
        assertEquals("750", DiyaLibPlaceOnOrderValues.INSTANCE.getTotalAmount());
    }
}
