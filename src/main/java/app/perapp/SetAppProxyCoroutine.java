/*
 * Runs as a coroutine body that logs a package name, calls setAppProxy on the per-app activity
 * with that name and true, and then shows a toast. create copies the captured name and activity
 * into a fresh instance for each continuation, and invoke starts that copy's body at once. The
 * body has no suspension point, so it runs to the end in one call and returns Unit.
 */
package app.perapp;

import android.util.Log;

import com.jimbovpn.jimbo2023.app.ui.perapp.PerAppProxyActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import toast.ToastHelper;

public final class SetAppProxyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String packageName;
    public final PerAppProxyActivity activity;

    public SetAppProxyCoroutine(String str, PerAppProxyActivity perAppProxyActivity, Continuation continuation) {
        super(2, continuation);
        this.packageName = str;
        this.activity = perAppProxyActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetAppProxyCoroutine(this.packageName, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetAppProxyCoroutine setAppProxyCoroutine = (SetAppProxyCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setAppProxyCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any side effect happens.
        ResultKt.throwOnFailure(obj);
        String str = this.packageName;
        Log.d("com.example.cl", str);
        PerAppProxyActivity perAppProxyActivity = this.activity;
        perAppProxyActivity.setAppProxy(str, true);
        ToastHelper.show(perAppProxyActivity, 2131951954);
        return Unit.INSTANCE;
    }
}
