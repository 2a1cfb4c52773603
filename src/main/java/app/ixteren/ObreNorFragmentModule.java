package app.ixteren;

import dagger.android.AndroidInjector;

import di.FragmentScope;

import inject.Binds;
import inject.Module;
import inject.Subcomponent;

import annotations2.ClassValue;
import annotations2.Flagged;

import obrenor.ObreNorFragment;

@Module(subcomponents = ObreNorFragmentModule.ObreNorFragmentSubcomponent.class)
public abstract class ObreNorFragmentModule {
    /**
     * The private constructor blocks subclassing. This module only holds abstract bindings and is
     * never instantiated.
     */
    private ObreNorFragmentModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface ObreNorFragmentSubcomponent extends AndroidInjector<ObreNorFragment> {
        @Subcomponent.SubcomponentBuilder
        interface Builder extends AndroidInjector.Factory<ObreNorFragment> {
        }
    }

    @Binds
    @Flagged
    @ClassValue(ObreNorFragment.class)
    abstract AndroidInjector.Factory<?> bindObreNorFragmentInjector(ObreNorFragmentSubcomponent.Builder builder);
}
