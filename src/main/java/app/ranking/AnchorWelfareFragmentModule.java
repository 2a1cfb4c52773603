package app.ranking;

import app.di.ProvidesKey;

import q5.h_2;
import q5.k_2;

import annotations2.d_2;

@h_2(subcomponents = AnchorWelfareFragmentModule.AnchorWelfareFragmentSubcomponent.class)
public abstract class AnchorWelfareFragmentModule {

    /**
     * The private constructor keeps the module from being instantiated. It is used only through
     * its annotations.
     */
    private AnchorWelfareFragmentModule() {
    }

    /**
     * This binds the subcomponent builder below for AnchorWelfareFragment, under the key given by
     * the class annotation.
     */
    @q5.a_2
    @t5.a_2(AnchorWelfareFragment.class)
    @d_2
    abstract dagger.android.d_2.b_2<?> bindAnchorWelfareFragmentInjectorBuilder(
            AnchorWelfareFragmentSubcomponent.AnchorWelfareFragmentSubcomponentBuilder builder);

    @ProvidesKey
    @k_2
    public interface AnchorWelfareFragmentSubcomponent extends dagger.android.d_2<AnchorWelfareFragment> {
        @k_2.b_2
        interface AnchorWelfareFragmentSubcomponentBuilder extends dagger.android.d_2.b_2<AnchorWelfareFragment> {
        }
    }
}
