/*
 * Exercises c_2 and sc through Volley. One test queues a c_2 GET against the server rule and waits
 * until its success or error lambda fills a one-slot array; another hands a built NetworkResponse
 * to c_2's a and checks the decoded body; the last checks what sc.getHeaders returns for a map and
 * for null.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.Volley;
import com.valvovex.wouldyourather.ApiServer;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StringRequestTest {
    @Rule public ApiServer server = new ApiServer();

    @Test
    public void fetchHandsTheBodyDecodedWithTheReplysCharset() throws Exception {
        // A one-element array lets the lambdas store a result the method can read; the error
        // lambda stores error.toString(), so a failure still ends the wait and appears in the
        // assertion message.
        String[] body = new String[1];
        Volley.newRequestQueue(RuntimeEnvironment.getApplication()).add(new c_2("http://api.example/wouldyourather/getquestion.php?getquestion=3",
                response -> body[0] = (String) response, error -> body[0] = error.toString()));
        ApiServer.waitFor(() -> body[0] != null);
        assertTrue(body[0], body[0].contains("\"have breakfast in a Paris café\""));
    }

    @Test
    public void unsupportedCharsetFallsBackToThePlatformDefault() {
        byte[] bytes = "café".getBytes(StandardCharsets.UTF_8);
        c_2 request = new c_2("http://api.example/", response -> { }, error -> { });
        // The charset named in Content-Type does not exist, so the expected text is new
        // String(bytes) in the platform default charset.
        wk parsed = request.a(new pv(new NetworkResponse(bytes, Collections.singletonMap("Content-Type", "text/plain; charset=x-no-such"))));
        assertEquals(new String(bytes), parsed.a.result);
    }

    @Test
    public void scSendsItsHeaderMapOrTheDefaultHeaders() throws Exception {
        Map<String, String> headers = Collections.singletonMap("X-Test", "1");
        assertEquals(headers, new sc(new rz(), "http://api.example/", response -> { }, error -> { }, headers).getHeaders());
        assertEquals(Collections.emptyMap(), new sc(new rz(), "http://api.example/", response -> { }, error -> { }, null).getHeaders());
    }
}
