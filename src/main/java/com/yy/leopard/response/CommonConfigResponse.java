package com.yy.leopard.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * The server's common config (requestConfig).
 */
public class CommonConfigResponse extends BaseResponse {
}
