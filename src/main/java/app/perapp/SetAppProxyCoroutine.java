package app.perapp;

import android.util.Log;

import com.jimbovpn.jimbo2023.app.ui.perapp.PerAppProxyActivity;

import continuations.Resumable;

import coroutines.SuspendBlock;

import functions.BinaryFunction;

import lang.UnitValue;

import results.ResultChecks;

import scopes.TaskScope;

import suspension.SuspendMarker;

import toast.ToastHelper;

/**
 * Coroutine body that turns per-app proxying on for one package and then shows a toast. Arity 2
 * matches the (scope, continuation) call in invoke.
 */
public final class SetAppProxyCoroutine extends SuspendBlock implements BinaryFunction {
    public final String packageName;
    public final PerAppProxyActivity activity;

    public SetAppProxyCoroutine(String str, PerAppProxyActivity perAppProxyActivity, Resumable continuation) {
        super(2, continuation);
        this.packageName = str;
        this.activity = perAppProxyActivity;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new SetAppProxyCoroutine(this.packageName, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh copy bound to the given continuation. Whatever invokeSuspend
        // returns is dropped, and Unit is returned.
        SetAppProxyCoroutine setAppProxyCoroutine = (SetAppProxyCoroutine) create((TaskScope) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        setAppProxyCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before any side effect.
        ResultChecks.throwOnFailure(obj);
        String str = this.packageName;
        Log.d("com.example.cl", str);
        int i = PerAppProxyActivity.companion;
        PerAppProxyActivity perAppProxyActivity = this.activity;
        // Always true: this block only enables the package, never disables it.
        perAppProxyActivity.setAppProxy(str, true);
        ToastHelper.show(perAppProxyActivity, 2131951954);
        return UnitValue.INSTANCE;
    }
}
