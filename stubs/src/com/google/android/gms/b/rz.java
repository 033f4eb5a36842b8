package com.google.android.gms.b;

/** Stand-in for the Play services class that owns an sc request (ads are not rebuilt here). */
public class rz {
}
