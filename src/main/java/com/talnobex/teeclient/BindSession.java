package com.talnobex.teeclient;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * One trusted module's binding: the app's service whose intent action is the module's name.
 */
final class BindSession implements ServiceConnection {
    enum BindReturnCode { OK, OVERLOAD, ERROR }

    final String modName;
    private Context context;
    IBinder binder;

    BindSession(String modName) {
        this.modName = modName;
    }

    BindReturnCode bind(Context c) {
        Intent intent = new Intent(modName).setPackage(c.getPackageName());
        if (!c.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            return BindReturnCode.ERROR;
        }
        context = c;
        return BindReturnCode.OK;
    }

    void unbind() {
        context.unbindService(this);
        binder = null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binder = null;
    }
}
