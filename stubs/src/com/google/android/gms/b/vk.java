package com.google.android.gms.b;

import android.content.Intent;

/** Stand-in for Play services' identity-provider result callback (sign-in is not rebuilt here). */
public interface vk {
    void a(Intent data);
}
