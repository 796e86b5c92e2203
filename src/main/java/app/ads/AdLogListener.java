package app.ads;

import android.util.Log;

import c.c.b.b.a.AdListener;

/**
 * Logs two of the callbacks at error level under the given tag; the other overrides do nothing.
 */
public class AdLogListener extends AdListener {
    public String tag;
    public AdLogListener(String tag){
        this.tag =tag;
    }

    @Override
    public void p(int i) {
        Log.e(tag,"ErrorCode: "+ i);
    }

    @Override
    public void z() {

        Log.e(tag,"Ad Loaded");
    }

    @Override
    public void x() {

    }

    @Override
    public void l() {

    }

    @Override
    public void C() {

    }

    @Override
    public void q() {

    }
}
