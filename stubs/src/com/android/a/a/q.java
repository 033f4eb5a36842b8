package com.android.a.a;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** Stand-in for the app's Volley queue holder: one served RequestQueue for the running application. */
public class q {
    private static q instance;

    final Context context;
    final RequestQueue queue;

    private q(Context context) {
        this.context = context;
        this.queue = Volley.newRequestQueue(context);
    }

    public static synchronized q a(Context context) {
        Context application = context.getApplicationContext();
        if(instance == null || instance.context != application) {
            if(instance != null) {
                instance.queue.stop();
            }
            instance = new q(application);
        }
        return instance;
    }

    public void a(Request<?> request) {
        queue.add(request);
    }
}
