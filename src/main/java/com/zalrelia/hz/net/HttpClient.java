package com.zalrelia.hz.net;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONObject;

public class HttpClient {
    private String apiUrl;

    private HttpClient() {
    }

    /**
     * Each call gives a client with no URL. action(), haha() or device() must pick the endpoint
     * before sendPostRequest, which throws NullPointerException otherwise.
     */
    public static HttpClient init() {
        return new HttpClient();
    }

    public HttpClient action() {
        this.apiUrl = "https://push.backend.example/api/report/user/action";
        return this;
    }

    public HttpClient haha() {
        this.apiUrl = "http://api.backend.example/api/cleaner/router";
        return this;
    }

    public HttpClient device() {
        this.apiUrl = "https://push.backend.example/api/report/device";
        return this;
    }

    /**
     * Does not pick an endpoint itself and posts to whichever URL was set before. Returns the
     * response body, or null on any failure.
     */
    public String requestHaha(int page, int pageSize) {
        try {
            Gson converter = new Gson();
            Map<String, Object> joMap = new HashMap<>(2);
            // joMap is turned into a string before being set as data, so the digest is taken over
            // that JSON text.
            joMap.put("page", page);
            joMap.put("pageSize", pageSize);
            // serialize the signed request body and parse it back into a JSON tree
            JsonObject requestTree = converter.fromJson(converter.toJson(ApiRequestBody.builder()
                    .action("info.joke")
                    .data(converter.toJson(joMap))
                    .build()), JsonObject.class);
            JSONObject jo = new JSONObject(converter.toJson(requestTree));
            return sendPostRequest(jo);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the body only for HTTP 200; any other code or an IOException gives null. Connect and
     * read each time out after 10000 ms.
     */
    public String sendPostRequest( final JSONObject jo) {
        Objects.requireNonNull(this.apiUrl, "客户端未完成接口初始化，请调用sandbox()或者living()");
        HttpURLConnection conn = null;
        try {
            URL url = new URL(this.apiUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(10000);
            conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");

            conn.connect();
            // The body must be fully written and the writer closed before getResponseCode, which
            // sends the request and waits for the reply.
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(),StandardCharsets.UTF_8));
            writer.write(jo.toString());
            writer.close();
            //获得结果码
            int responseCode = conn.getResponseCode();
            if (responseCode == 200) {
                byte[] bytes = read(conn.getInputStream());
                return new String(bytes, StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) conn.disconnect();
        }
        return null;
    }

    /**
     * Reads to end of stream in 1024-byte chunks, then closes the stream; the whole body is held
     * in memory.
     */
    public static byte[] read(final InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] chunks = new byte[1024];
        int bytesRead;
        while ((bytesRead = inputStream.read(chunks)) != -1) {
            outputStream.write(chunks, 0, bytesRead);
        }
        inputStream.close();
        return outputStream.toByteArray();
    }
}
