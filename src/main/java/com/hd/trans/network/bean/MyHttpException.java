/*
 * Unchecked exception built from a failed Retrofit response, exposing the code and message parsed
 * from its JSON error body.
 */
package com.hd.trans.network.bean;

import com.google.gson.Gson;

import retrofit2.Response;

import java.util.Objects;

public class MyHttpException extends RuntimeException {

    private int code;
    private String message;
    private transient final Response<?> response;

    /**
     * Throws NullPointerException if there is no error body. string() consumes the body, and an
     * empty body makes fromJson return null, so getCode throws. getMessage() stays null, while
     * message() returns the parsed text.
     */
    public MyHttpException(Response<?> response) throws Exception {

        Gson gson = new Gson();
        String json = Objects.requireNonNull(response.errorBody()).string();
        DataResponse dataResponse = gson.fromJson(json, DataResponse.class);
        code = dataResponse.getCode();
        message = dataResponse.getMessage();
        this.response = response;
    }


    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public Response<?> response() {
        return response;
    }

}
