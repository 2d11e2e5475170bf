/*
 * Declares the two payment endpoints, resolved against the same base URL as the login endpoints.
 */
package app.login.service;

import io.reactivex.Observable;

import com.bravotra.loginandpaylib.entity.request.PayapporderRequestBean;
import com.bravotra.loginandpaylib.entity.request.PayorderstateRequest;
import com.bravotra.loginandpaylib.entity.response.BaseResponse;
import com.bravotra.loginandpaylib.entity.response.PayOrderBean;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PayApi {

    /**
     * Creating an app order replies with a PayOrderBean, and this is the only payment call with
     * fixed JSON Content-Type and Accept headers.
     */
    @POST("api/v4/payapporder")
    @Headers({"Content-Type:application/json","Accept: application/json"})
    Observable<PayOrderBean> createPayOrder(@Body PayapporderRequestBean entity);


    /**
     * Querying an order's state replies with a plain BaseResponse.
     */
    @POST("api/v4/payorderstate")
    Observable<BaseResponse> queryPayOrderState(@Body PayorderstateRequest request);

}
