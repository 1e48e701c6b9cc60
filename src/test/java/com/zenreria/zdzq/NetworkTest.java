/*
 * Checks the HTTP layer against MockWebServer instances. The tests expect three things: cookies
 * are kept in a cache file, a failed request can be answered from an earlier reply with the same
 * fields apart from time, and the device report looks up a public IP and posts it as a form. call
 * turns a request's callback into a CompletableFuture, so each test can block with a timeout. The
 * base URL is reset to the backend before every test.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zenreria.zdzq.entity.CancelModel;
import com.zenreria.zdzq.entity.IpInfo;
import com.zenreria.zdzq.util.AppResources;
import com.zenreria.zdzq.util.IpUtils;

import e.a.a.g.a;
import h.f.i.r;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every server here is on this machine: the backend, and the IP look-up site through the hosts file. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private final MockWebServer backend = new MockWebServer();
    /**
     * The application Robolectric built; its external cache directory holds the cookie file.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void pointAtTheBackend() throws Exception {
        backend.start();
        // Each test points requests at a fresh server's root, so paths such as api/a resolve under
        // it.
        r.setBaseUrl(backend.url("/").toString());
    }

    @After
    public void stop() throws Exception {
        backend.shutdown();
    }

    @Test
    public void theSharedClientKeepsCookiesInItsFile() throws Exception {
        backend.enqueue(new MockResponse().addHeader("Set-Cookie", "session=abc").setBody("{}"));
        backend.enqueue(new MockResponse().setBody("{}"));
        call(r.k("api/a"), CancelModel.class).get(5, TimeUnit.SECONDS);
        call(r.k("api/a"), CancelModel.class).get(5, TimeUnit.SECONDS);
        // The first request carries no cookie; the second must carry the one set by the first
        // reply.
        assertNull(backend.takeRequest().getHeader("Cookie"));
        assertEquals("session=abc", backend.takeRequest().getHeader("Cookie"));
        // The cookie must also reach disk, in the RxHttpCookie file under the external cache
        // directory.
        File cookies = new File(context.getExternalCacheDir(), "RxHttpCookie");
        assertTrue(new String(Files.readAllBytes(cookies.toPath()), StandardCharsets.UTF_8).contains("session=abc"));
    }

    @Test
    public void aFailedRequestIsAnsweredFromTheCachedReplyLessItsTime() throws Exception {
        backend.enqueue(new MockResponse().setBody("{\"ip\":\"192.0.2.1\"}"));
        assertEquals("192.0.2.1", call(r.k("api/ip").e("time", 1).e("k", "v"), IpInfo.class).get(5, TimeUnit.SECONDS).getIp());
        // With the server down, the second call can only succeed from a stored reply; its time
        // field is 2 against the stored 1, so the match must leave time out.
        backend.shutdown();
        assertEquals("192.0.2.1", call(r.k("api/ip").e("time", 2).e("k", "v"), IpInfo.class).get(5, TimeUnit.SECONDS).getIp());
        // Changing k from v to w leaves no stored reply to match, so this call must fail; the
        // longer wait allows for the failed connection attempt.
        CompletableFuture<IpInfo> other = call(r.k("api/ip").e("time", 1).e("k", "w"), IpInfo.class);
        assertTrue(other.handle((result, error) -> error != null).get(15, TimeUnit.SECONDS));
    }

    @Test
    public void theDeviceReportPostsTheLookedUpIp() throws Exception {
        // A throwaway certificate for the look-up host, trusted through a temporary PKCS12 trust
        // store that the default SSL setup finds through the system properties below.
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("ip.cn").build();
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("ip.cn", certificate.certificate());
        File trustStore = File.createTempFile("trust", ".p12");
        try (FileOutputStream out = new FileOutputStream(trustStore)) {
            trusted.store(out, "secret".toCharArray());
        }
        // Cleared in the finally block, so later tests go back to the default trust store.
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "secret");
        MockWebServer lookup = new MockWebServer();
        lookup.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        // Answers every request with the same body, whatever path or query the look-up uses.
        lookup.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"ip\":\"203.0.113.7\"}");
            }
        });
        lookup.start(InetAddress.getByName("127.0.0.1"), 443);
        backend.enqueue(new MockResponse().setBody("{}"));
        try {
            AppResources.collectDeviceInfo();
            // The report may arrive after collectDeviceInfo returns, so the test waits up to ten
            // seconds for it.
            RecordedRequest report = backend.takeRequest(10, TimeUnit.SECONDS);
            assertEquals("/api/addIp", report.getPath());
            Map<String, String> fields = fields(report.getBody().readUtf8());
            // localIp carries the looked-up public address and privateIp the device's own address
            // from IpUtils; String.valueOf makes a null private address compare as the text null.
            assertEquals("203.0.113.7", fields.get("localIp"));
            assertEquals("default", fields.get("channel"));
            assertEquals(context.getPackageName(), fields.get("packageName"));
            assertEquals(String.valueOf(IpUtils.getPrivateIp(context)), fields.get("privateIp"));
            // isCollect is sent in its text form; AdSettings.isCollect is false unless something
            // sets it.
            assertEquals("false", fields.get("isCollect"));
            assertEquals("网络测试", fields.get("mark"));
            // Only the presence of oAid is checked, not its value.
            assertTrue(fields.containsKey("oAid"));
        } finally {
            lookup.shutdown();
            System.clearProperty("javax.net.ssl.trustStore");
            System.clearProperty("javax.net.ssl.trustStorePassword");
        }
    }

    @Test
    public void aFailedLookUpPostsNothing() throws Exception {
        AppResources.collectDeviceInfo();
        // With no look-up server listening, nothing must reach the backend within two seconds.
        assertNull(backend.takeRequest(2, TimeUnit.SECONDS));
    }

    private static <T> CompletableFuture<T> call(r request, Class<T> type) {
        CompletableFuture<T> future = new CompletableFuture<>();
        // d completes the future with the parsed reply and onError fails it; onComplete has
        // nothing left to do.
        request.b(type).a(new a<T>() {
            @Override
            public void d(T result) {
                future.complete(result);
            }

            @Override
            public void onError(Throwable throwable) {
                future.completeExceptionally(throwable);
            }

            @Override
            public void onComplete() {
            }
        });
        return future;
    }

    /**
     * Decodes a URL-encoded form body. A split limit of 2 keeps any = inside a value, keys are not
     * decoded, and a repeated key keeps its last value.
     */
    private static Map<String, String> fields(String form) throws Exception {
        Map<String, String> fields = new HashMap<>();
        for (String pair : form.split("&")) {
            String[] parts = pair.split("=", 2);
            fields.put(parts[0], URLDecoder.decode(parts[1], "UTF-8"));
        }
        return fields;
    }
}
