// Stand-in for Google Play services (com.google.android.gms): not the real library; written from the app's callers.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
