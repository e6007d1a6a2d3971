package com.zalrelia.hz.net;

import java.util.UUID;

public class ApiRequestBody {
    private String action;
    private Object data;
    private String digest;
    private String requestId;
    private String token;

    private ApiRequestBody() {

    }

    /**
     * The builder writes straight into one fresh outer instance, so build() returns that same
     * object and any later builder call still changes it.
     */
    public static ApiRequestBodyBuilder builder() {
        return new ApiRequestBody().new ApiRequestBodyBuilder();
    }

    public String getAction() {
        return action;
    }

    public Object getData() {
        return data;
    }

    public String getDigest() {
        return digest;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getToken() {
        return token;
    }

    public class ApiRequestBodyBuilder {
        private ApiRequestBodyBuilder() {
        }

        public ApiRequestBodyBuilder action(String action) {
            ApiRequestBody.this.action = action;
            return this;
        }

        public ApiRequestBodyBuilder data(Object data) {
            ApiRequestBody.this.data = data;
            return this;
        }

        public ApiRequestBodyBuilder token(String token) {
            ApiRequestBody.this.token = token;
            return this;
        }

        public ApiRequestBodyBuilder requestId(String requestId) {
            ApiRequestBody.this.requestId = requestId;
            return this;
        }

        public ApiRequestBody build() {
            // Defaults are filled before signing so the digest covers the values actually sent; a
            // null data becomes the empty string.
            if (ApiRequestBody.this.requestId == null) {
                ApiRequestBody.this.requestId = UUID.randomUUID().toString();
            }
            if (ApiRequestBody.this.data == null) {
                ApiRequestBody.this.data = "";
            }
            // The digest is MD5 over action, requestId and data's toString() joined with no
            // separator; a null action signs as "null", and token is not covered.
            String signString = String.format("%s%s%s", ApiRequestBody.this.action, ApiRequestBody.this.requestId, ApiRequestBody.this.data);
            ApiRequestBody.this.digest = MD5Util.md5Hex(signString);
            return ApiRequestBody.this;
        }
    }
}
