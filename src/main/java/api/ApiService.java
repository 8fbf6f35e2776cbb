package api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.StoryItem;
import model.PaymentOrder;
import model.PaymentType;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The PDF store's server: every call posts a form whose "action" field names the operation
 * (language, category, product_list, my_product_list, check, payment, ...) and gets back a list of rows.
 */
public interface ApiService {
    @FormUrlEncoded
    @POST("pdf_store/api.php")
    Call<ArrayList<HashMap<String, Object>>> post(@FieldMap Map<String, Object> fields);

    // Retrofit takes no wildcard in a parameter type; the callers build their forms with String or Any
    // values, so these take any map and post a copy.
    default Call<ArrayList<HashMap<String, Object>>> request(Map<String, ?> fields) {
        return post(new HashMap<>(fields));
    }

    /** action payment (payment_type upi_payment): opens an order and gets its payment token. */
    @FormUrlEncoded
    @POST("pdf_store/api.php")
    Call<List<PaymentOrder>> postOrder(@FieldMap Map<String, Object> fields);

    default Call<List<PaymentOrder>> createOrder(Map<String, ?> fields) {
        return postOrder(new HashMap<>(fields));
    }

    /** action get_payment_type: which payment page the store uses now ("new" or the older one). */
    @FormUrlEncoded
    @POST("pdf_store/api.php")
    Call<List<PaymentType>> postPaymentType(@FieldMap Map<String, Object> fields);

    default Call<List<PaymentType>> getPaymentType(Map<String, ?> fields) {
        return postPaymentType(new HashMap<>(fields));
    }

    /** The story server's getarticles.php (type category): the story categories. */
    @FormUrlEncoded
    @POST("https://api.example/hindicalendar/articles/getarticles.php")
    Call<ArrayList<StoryItem>> fetchStories(@FieldMap Map<String, String> fields);
}
