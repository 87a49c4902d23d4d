package app.di.viewmodel;

import i.q.l0;

import java.util.Map;

public final class ViewModelFactoryProvider implements m.a.a<ViewModelFactory> {
    public final m.a.a<Map<Class<? extends l0>, m.a.a<l0>>> creatorsProvider;

    public ViewModelFactoryProvider(m.a.a<Map<Class<? extends l0>, m.a.a<l0>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public ViewModelFactory get() {
        // The map is read on each get(), so every ViewModelFactory receives the current creators.
        return new ViewModelFactory(creatorsProvider.get());
    }
}
