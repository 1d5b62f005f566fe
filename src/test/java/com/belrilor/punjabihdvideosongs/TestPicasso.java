/*
 * Only the first install builds and registers the Picasso singleton. Every call, including later
 * ones, empties the list of requested addresses first, so a test reads only what it caused.
 * Requests whose scheme begins with "http" never leave the machine.
 */
package com.belrilor.punjabihdvideosongs;

import android.graphics.Bitmap;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps Picasso's traffic on this machine: http(s) images are served as a local bitmap, and the
 * addresses the app asks for are recorded when it asks.
 */
final class TestPicasso {
    /**
     * Holds the URI string of each request as Picasso builds it, in the order asked.
     */
    static final List<String> requested = new CopyOnWriteArrayList<>();
    private static boolean installed;

    static void install() {
        requested.clear();
        // Picasso accepts a singleton only once and throws on a second setSingletonInstance. The
        // flag therefore turns later calls into a clear and nothing more.
        if (installed) {
            return;
        }
        installed = true;
        Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                .requestTransformer(request -> {
                    // The URI is recorded and the request is handed back unchanged, so loading
                    // goes ahead as normal.
                    requested.add(request.uri.toString());
                    return request;
                })
                .addRequestHandler(new RequestHandler() {
                    @Override
                    public boolean canHandleRequest(Request data) {
                        // The prefix test covers both http and https. Any other scheme is left to
                        // Picasso's built-in handlers.
                        return data.uri.getScheme().startsWith("http");
                    }

                    @Override
                    public Result load(Request request, int networkPolicy) {
                        // Each http(s) image comes back as the same blank 4×3 bitmap, reported as
                        // if it came from the network.
                        return new Result(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888), Picasso.LoadedFrom.NETWORK);
                    }
                })
                .build());
    }
}
