package brinoria.diya_library.rectrofit;

import el.b_2;

import gl.d_2;
import gl.e;
import gl.o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brinoria.diya_library.pojo.DiyaCartList;
import brinoria.diya_library.pojo.DiyaCartWishlist;
import brinoria.diya_library.pojo.DiyaGetPayment;
import brinoria.diya_library.pojo.DiyaGetStatus;
import brinoria.diya_library.pojo.DiyaHome;
import brinoria.diya_library.pojo.DiyaLanguage;
import brinoria.diya_library.pojo.DiyaMyAddress;
import brinoria.diya_library.pojo.DiyaOrderDetails;
import brinoria.diya_library.pojo.DiyaOrderList;
import brinoria.diya_library.pojo.DiyaOtp;
import brinoria.diya_library.pojo.DiyaOtpCheck;
import brinoria.diya_library.pojo.DiyaProduct;
import brinoria.diya_library.pojo.DiyaProductCategory;
import brinoria.diya_library.pojo.DiyaSearchList;
import brinoria.diya_library.pojo.DiyaSingleProduct;
import brinoria.diya_library.pojo.DiyaStateList;

/**
 * Every method takes one map of string parameters and returns a list, even where a single result
 * is expected, as in getSingleProduct. Callers must handle an empty list.
 */
public interface DiyaAPIInterface {
    /**
     * Most methods share diya_store_data.php with the same parameter shape. Only the map contents
     * and the declared response type tell them apart, so the map must carry whatever selects the
     * operation.
     */
    @e
    @o("diya_store_data.php")
    b_2<List<DiyaHome>> getHome(@d_2 Map<String, String> params);

    @e
    @o("diya_store_data.php")
    b_2<ArrayList<HashMap<String, Object>>> getHeader(@d_2 Map<String, String> params);

    @e
    @o("diya_store_data.php")
    b_2<List<DiyaOtp>> sendOtp(@d_2 Map<String, String> params);

    /**
     * The list elements are the non-static inner class DiyaOtpCheck.UserDtail.
     */
    @e
    @o("diya_store_data.php")
    b_2<List<DiyaOtpCheck.UserDtail>> addUser(@d_2 Map<String, String> params);

    @e
    @o("diya_store_data.php")
    b_2<List<DiyaOtpCheck>> checkOtp(@d_2 Map<String, String> params);

    @e
    @o("diya_store_data.php")
    b_2<List<DiyaProduct>> getProduct(@d_2 Map<String, String> params);

    @e
    @o("diya_store_data.php")
    b_2<List<DiyaSingleProduct>> getSingleProduct(@d_2 Map<String, String> params);

    @e
    @o("diya_store_data.php")
    b_2<List<DiyaCartWishlist>> getCartWishlist(@d_2 Map<String, String> params);

    @e
    @o("diya_store_data.php")
    b_2<List<DiyaCartList>> getCartList(@d_2 Map<String, String> params);

    @e
    @o("diya_store_data.php")
    b_2<List<DiyaStateList>> getStateList(@d_2 Map<String, String> params);

    @e
    @o("diya_store_data.php")
    b_2<List<DiyaMyAddress>> getMyAccount(@d_2 Map<String, String> params);

    @e
    @o("diya_store_data.php")
    b_2<List<DiyaOrderDetails>> getOrderDetails(@d_2 Map<String, String> params);

    @e
    @o("diya_store_data.php")
    b_2<List<DiyaOrderList>> getOrderList(@d_2 Map<String, String> params);

    /**
     * This is the only method using pgRedirect.php and the DiyaGetPayment result type.
     */
    @e
    @o("pgRedirect.php")
    b_2<List<DiyaGetPayment>> getPaymentDetails(@d_2 Map<String, String> params);

    @e
    @o("diya_store_data.php")
    b_2<List<DiyaProductCategory>> getProductCategory(@d_2 Map<String, String> params);

    @e
    @o("diya_store_data.php")
    b_2<List<DiyaLanguage>> getDiyaLanguage(@d_2 Map<String, String> params);

    @e
    @o("diya_store_data.php")
    b_2<List<DiyaSearchList>> getSearchList(@d_2 Map<String, String> params);

    /**
     * This method and the three after it all expect DiyaGetStatus lists, each on its own path.
     */
    @e
    @o("register.php")
    b_2<List<DiyaGetStatus>> sendFcm(@d_2 Map<String, String> params);

    @e
    @o("update.php")
    b_2<List<DiyaGetStatus>> updateFcm(@d_2 Map<String, String> params);

    @e
    @o("appfeedback.php")
    b_2<List<DiyaGetStatus>> sendFeedback(@d_2 Map<String, String> params);

    @e
    @o("referrer.php")
    b_2<List<DiyaGetStatus>> sendReferrer(@d_2 Map<String, String> params);
}
