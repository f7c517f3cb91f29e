// Stand-in for RxLife's ObservableLife (com.rxjava.rxlife.ObservableLife): subscribes on Schedulers.io(),
// delivers on the main thread, and disposes when the owner's lifecycle reaches ON_DESTROY.
package com.rxjava.rxlife;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ObservableLife<T> {
    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    /** Call on the main thread (the lifecycle is watched from there). */
    public void subscribe(Observer<? super T> observer) {
        upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LifeObserver<T>(observer, owner.getLifecycle()));
    }

    private static final class LifeObserver<T> extends AtomicReference<Disposable>
            implements Observer<T>, Disposable, LifecycleEventObserver {
        private static final long serialVersionUID = 1L;
        private final Observer<? super T> downstream;
        private final Lifecycle lifecycle;

        LifeObserver(Observer<? super T> downstream, Lifecycle lifecycle) {
            this.downstream = downstream;
            this.lifecycle = lifecycle;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (!DisposableHelper.setOnce(this, d)) return;
            downstream.onSubscribe(this);
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) dispose();
            else if (!isDisposed()) lifecycle.addObserver(this);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) dispose();
        }

        @Override
        public void onNext(T t) {
            if (!isDisposed()) downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            if (isDisposed()) return;
            lazySet(DisposableHelper.DISPOSED);
            unwatch();
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (isDisposed()) return;
            lazySet(DisposableHelper.DISPOSED);
            unwatch();
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            unwatch();
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        private void unwatch() {
            if (Looper.myLooper() == Looper.getMainLooper()) lifecycle.removeObserver(this);
        }
    }
}
