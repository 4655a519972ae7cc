/*
 * Activity-scoped Dagger component that combines BaseModule with what AppComponent exposes, used
 * to inject JalvarelActivity.
 */
package com.jalvarel.android.di.component;

import com.jalvarel.android.app.ActivityScope;
import com.jalvarel.android.di.module.BaseModule;
import com.jalvarel.android.screen.base.JalvarelActivity;

import dagger.Component;

@ActivityScope
@Component(modules = BaseModule.class, dependencies = AppComponent.class)
public interface BaseComponent {

    void inject(JalvarelActivity jalvarelActivity);
}
