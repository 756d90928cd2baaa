package com.quavinia.fusion.api.api;

import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.model.Error;
import com.quavinia.fusion.api.model.MaasOrderListResponse;
import com.quavinia.fusion.api.model.MaasOrderRequest;
import com.quavinia.fusion.api.model.MaasOrderResponse;
import com.quavinia.fusion.api.model.MaasVTCCancelRequest;
import com.quavinia.fusion.api.model.NotFound;

import java.util.HashMap;
import java.util.Map;

/**
 * Client for MaaS orders. ordersmaas is overloaded on /orders/maas: with a body it POSTs an order,
 * and without one it GETs the list. Each method registers its own set of error statuses.
 */
public class OrdersmaasApi {
    private final ApiConfig mConfig;

    public OrdersmaasApi(ApiConfig config) {
        mConfig = config;
    }

    /**
    * WithorderId
    * 
    * @param orderId 
     */
    @SuppressWarnings("serial")
    public MaasOrderResponse WithorderId(String orderId) throws OrdersmaasErrorException, 
            OrdersmaasErrorException, 
            OrdersmaasErrorException, 
            OrdersmaasErrorException, com.quavinia.fusion.api.client.ApiException  {

        // Four codes, all read as Error. The switch below lists them in a different order but must
        // cover the same set.
        Map<Integer, Class<?>> errorClasses = new HashMap<Integer, Class<?>>() {{

                put(404, com.quavinia.fusion.api.model.Error.class);

                put(400, com.quavinia.fusion.api.model.Error.class);

                put(500, com.quavinia.fusion.api.model.Error.class);

                put(403, com.quavinia.fusion.api.model.Error.class);
        }};

        // create path and map variables
        String path = "" +
            "/orders/maas/{orderId}".replace("{orderId}", orderId == null ? "" : orderId);

        // orderId was placed into the path as is, without URL encoding. A null id yields
        // "/orders/maas/".
        try {
            return ApiInvoker.invoke(
                mConfig.getBaseUrl() + path,
                ApiInvoker.Method.GET,
                null,
                MaasOrderResponse .class,
                errorClasses,
                mConfig.getUserAgent(),
                mConfig.isDebugLogEnabled(),
                mConfig.getLogin(), mConfig.getPassword(),
                mConfig.getExtraHeaders(),
                mConfig.getComputedExtraHeaders(),
                mConfig.getResponseProcessor(),
                mConfig.getSSLSocketFactory(),
                mConfig.getConnectTimeout(),
                mConfig.getReadTimeout()
            );

        } catch (ApiInvoker.ApiFunctionalError e) {
            switch (e.errorCode) {

            case 400: throw new OrdersmaasErrorException((Error) e.nestedError);

            case 500: throw new OrdersmaasErrorException((Error) e.nestedError);

            case 403: throw new OrdersmaasErrorException((Error) e.nestedError);

            case 404: throw new OrdersmaasErrorException((Error) e.nestedError);
            default:
                throw new com.quavinia.fusion.api.client.ApiException(e.errorCode, e);
            }
        }
    }

    /**
    * ordersWithorderIdcancel
    * 
    * @param orderId 
    * @param cancelOrder The cancel order body
     */
    @SuppressWarnings("serial")
    public void ordersWithorderIdcancel(String orderId, MaasVTCCancelRequest cancelOrder) throws OrdersmaasErrorException, 
            OrdersmaasErrorException, 
            OrdersmaasNotFoundException, com.quavinia.fusion.api.client.ApiException  {

        // The cancel endpoint registers NotFound, not Error, for 404, and it registers no 400.
        Map<Integer, Class<?>> errorClasses = new HashMap<Integer, Class<?>>() {{

                put(404, NotFound.class);

                put(500, com.quavinia.fusion.api.model.Error.class);

                put(403, com.quavinia.fusion.api.model.Error.class);
        }};

        // create path and map variables
        String path = "" +
            "/orders/maas/orders/{orderId}/cancel".replace("{orderId}", orderId == null ? "" : orderId);

        try {
            // The response class is null. The result is discarded, and the method returns nothing
            // on success.
            ApiInvoker.invoke(
                mConfig.getBaseUrl() + path,
                ApiInvoker.Method.POST,
                cancelOrder,
                null,
                errorClasses,
                mConfig.getUserAgent(),
                mConfig.isDebugLogEnabled(),
                mConfig.getLogin(), mConfig.getPassword(),
                mConfig.getExtraHeaders(),
                mConfig.getComputedExtraHeaders(),
                mConfig.getResponseProcessor(),
                mConfig.getSSLSocketFactory(),
                mConfig.getConnectTimeout(),
                mConfig.getReadTimeout()
            );

        } catch (ApiInvoker.ApiFunctionalError e) {
            switch (e.errorCode) {

            case 403: throw new OrdersmaasErrorException((Error) e.nestedError);

            // This cast must stay NotFound to match the class registered for 404. This status
            // throws OrdersmaasNotFoundException, while the others throw OrdersmaasErrorException.
            case 404: throw new OrdersmaasNotFoundException((NotFound) e.nestedError);

            case 500: throw new OrdersmaasErrorException((Error) e.nestedError);
            default:
                throw new com.quavinia.fusion.api.client.ApiException(e.errorCode, e);
            }
        }
    }

    /**
    * ordersmaas
    * 
    * @param orderRequest Order request object
     */
    @SuppressWarnings("serial")
    public MaasOrderResponse ordersmaas(MaasOrderRequest orderRequest) throws OrdersmaasErrorException, 
            OrdersmaasErrorException, 
            OrdersmaasErrorException, 
            OrdersmaasErrorException, 
            OrdersmaasErrorException, com.quavinia.fusion.api.client.ApiException  {

        // Only this method registers 410, and the switch below turns it into
        // OrdersmaasErrorException like the other codes.
        Map<Integer, Class<?>> errorClasses = new HashMap<Integer, Class<?>>() {{

                put(404, com.quavinia.fusion.api.model.Error.class);

                put(410, com.quavinia.fusion.api.model.Error.class);

                put(400, com.quavinia.fusion.api.model.Error.class);

                put(500, com.quavinia.fusion.api.model.Error.class);

                put(403, com.quavinia.fusion.api.model.Error.class);
        }};

        try {
            return ApiInvoker.invoke(
                mConfig.getBaseUrl() + "/orders/maas",
                ApiInvoker.Method.POST,
                orderRequest,
                MaasOrderResponse .class,
                errorClasses,
                mConfig.getUserAgent(),
                mConfig.isDebugLogEnabled(),
                mConfig.getLogin(), mConfig.getPassword(),
                mConfig.getExtraHeaders(),
                mConfig.getComputedExtraHeaders(),
                mConfig.getResponseProcessor(),
                mConfig.getSSLSocketFactory(),
                mConfig.getConnectTimeout(),
                mConfig.getReadTimeout()
            );

        } catch (ApiInvoker.ApiFunctionalError e) {
            switch (e.errorCode) {

            case 400: throw new OrdersmaasErrorException((Error) e.nestedError);

            case 410: throw new OrdersmaasErrorException((Error) e.nestedError);

            case 500: throw new OrdersmaasErrorException((Error) e.nestedError);

            case 403: throw new OrdersmaasErrorException((Error) e.nestedError);

            case 404: throw new OrdersmaasErrorException((Error) e.nestedError);
            default:
                throw new com.quavinia.fusion.api.client.ApiException(e.errorCode, e);
            }
        }
    }

    /**
    * ordersmaas
    * 
     */
    @SuppressWarnings("serial")
    public MaasOrderListResponse ordersmaas() throws OrdersmaasErrorException, com.quavinia.fusion.api.client.ApiException  {

        // The listing registers only 500. Every other functional error surfaces as ApiException.
        Map<Integer, Class<?>> errorClasses = new HashMap<Integer, Class<?>>() {{

                put(500, com.quavinia.fusion.api.model.Error.class);
        }};

        try {
            return ApiInvoker.invoke(
                mConfig.getBaseUrl() + "/orders/maas",
                ApiInvoker.Method.GET,
                null,
                MaasOrderListResponse .class,
                errorClasses,
                mConfig.getUserAgent(),
                mConfig.isDebugLogEnabled(),
                mConfig.getLogin(), mConfig.getPassword(),
                mConfig.getExtraHeaders(),
                mConfig.getComputedExtraHeaders(),
                mConfig.getResponseProcessor(),
                mConfig.getSSLSocketFactory(),
                mConfig.getConnectTimeout(),
                mConfig.getReadTimeout()
            );

        } catch (ApiInvoker.ApiFunctionalError e) {
            switch (e.errorCode) {

            case 500: throw new OrdersmaasErrorException((Error) e.nestedError);
            default:
                throw new com.quavinia.fusion.api.client.ApiException(e.errorCode, e);
            }
        }
    }

    /**
     * Checked wrapper for a NotFound body, thrown only by ordersWithorderIdcancel on 404.
     */
    @SuppressWarnings("serial")
    public static class OrdersmaasNotFoundException extends Exception {
        public final NotFound nestedError;

        public OrdersmaasNotFoundException(NotFound nestedError) {
            super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested " +
            "NotFound" +
            " should be analyzed for more details.");
            this.nestedError = nestedError;
        }
    }

    /**
     * Checked wrapper for an Error body, shared by every method of this class for the statuses
     * registered with Error.
     */
    @SuppressWarnings("serial")
    public static class OrdersmaasErrorException extends Exception {
        public final Error nestedError;

        public OrdersmaasErrorException(Error nestedError) {
            super("This stacktrace should not appear in logs : this exception is a generated wrapper that wraps a functional exception, and its nested " +
            "Error" +
            " should be analyzed for more details.");
            this.nestedError = nestedError;
        }
    }
}
