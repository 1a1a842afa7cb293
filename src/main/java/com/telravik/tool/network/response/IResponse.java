package com.telravik.tool.network.response;

/**
 * The answer of a network call: the parsed result, or the failure's code and message.
 *
 * @param <T> the type the answer is parsed into
 */
public interface IResponse<T> {
    void onSuccess(T response);

    /**
     * The code is a String, so compare it with equals, not ==.
     */
    void onFailure(String code, String msg);
}
