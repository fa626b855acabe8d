/*
 * Uploads one local image with an HTTP PUT to the image store in the saved server config, and
 * converts between stored object paths and the URLs shown in the app. The config is read again
 * from AppInfoRepository on every call, so a newer config takes effect at once, and a missing
 * config or web server becomes empty values. upload returns a cold Observable that does blocking
 * I/O on the subscribing thread, so callers must subscribe on a background scheduler.
 */
package com.elnotro.android.pei.upload;

import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.data.AppInfoRepository;
import com.elnotro.android.pei.model.Config;
import com.elnotro.android.pei.model.ProgressModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;

/**
 * Puts images into the image store named by the server config (ossEndPoint and bucketName) and
 * turns the object paths it gives back into full URLs under imageWebServer. An object path starts
 * with "/", like "/images/2f0c....jpg".
 */
@Singleton
public class ImageUploader {

    @Inject
    public ImageUploader() {
    }

    private static Config config() {
        Config config = new AppInfoRepository(BaseApplication.getInstance(), null).loadConfig();
        return config != null ? config : new Config();
    }

    private static String webServer() {
        String server = config().getImageWebServer();
        return server != null ? server : "";
    }

    /**
     * Absolute http or https URLs and null pass through unchanged; otherwise the web server is
     * prefixed, so with server S the path "/images/a.jpg" becomes S followed by "/images/a.jpg".
     * An empty server leaves the path as it is.
     */
    public static String toFullUrl(String objectPath) {
        if (objectPath == null || objectPath.startsWith("http://") || objectPath.startsWith("https://")) {
            return objectPath;
        }
        return webServer() + objectPath;
    }

    /**
     * Returns a new list of the same size and order; a null list throws.
     */
    public static List<String> toFullUrls(List<String> objectPaths) {
        List<String> urls = new ArrayList<>();
        for (String path : objectPaths) {
            urls.add(toFullUrl(path));
        }
        return urls;
    }

    /**
     * Inverse of toFullUrl: strips the web server prefix. A URL from elsewhere, null, or any URL
     * when no server is set comes back unchanged.
     */
    public static String extractObjectPath(String url) {
        String server = webServer();
        if (url != null && !server.isEmpty() && url.startsWith(server)) {
            return url.substring(server.length());
        }
        return url;
    }

    /**
     * Emits the progress of the upload under the given key, then one ProgressModel that carries
     * the object path. With watermark the image store marks the picture with Config.pressImg.
     */
    public Observable<ProgressModel> upload(final String key, final String path, final boolean watermark) {
        return Observable.create(new Observable.OnSubscribe<ProgressModel>() {
            @Override
            public void call(Subscriber<? super ProgressModel> subscriber) {
                try {
                    File file = new File(path.startsWith("file://") ? path.substring(7) : path);
                    String name = file.getName();
                    // A random UUID name keeps the original extension, so "a.jpg" gives
                    // "/images/<uuid>.jpg"; a name without a dot gets no extension.
                    String objectPath = "/images/" + UUID.randomUUID() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
                    Config config = config();
                    HttpURLConnection connection = (HttpURLConnection) new URL(config.getOssEndPoint() + "/"
                            + config.getBucketName() + objectPath).openConnection();
                    connection.setRequestMethod("PUT");
                    connection.setDoOutput(true);
                    if (watermark && config.getPressImg() != null) {
                        connection.setRequestProperty("x-press-img", config.getPressImg());
                    }
                    long total = file.length();
                    // Fixed-length mode streams without buffering the whole body; the bytes
                    // written must equal the file length read just above.
                    connection.setFixedLengthStreamingMode(total);
                    InputStream in = new FileInputStream(file);
                    OutputStream out = connection.getOutputStream();
                    try {
                        byte[] buffer = new byte[8192];
                        long sent = 0;
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                            sent += n;
                            // One event per buffer: a 20000-byte file reports 8192, 16384 and then
                            // 20000 of 20000.
                            subscriber.onNext(new ProgressModel(key, sent, total));
                        }
                    } finally {
                        in.close();
                        out.close();
                    }
                    int code = connection.getResponseCode();
                    connection.disconnect();
                    // Integer division keeps only the status class, so 200 and 204 pass while 304
                    // or 404 end in onError.
                    if (code / 100 != 2) {
                        throw new IOException("upload of " + name + " failed: HTTP " + code);
                    }
                    // The event carrying the path comes only after a 2xx reply, so subscribers can
                    // take it as the upload's result.
                    subscriber.onNext(new ProgressModel(objectPath));
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }
}
