/*
 * onCreateView inflates the layout named after the binding class, keeps the binding in
 * mViewBinding and ties it to the view's lifecycle. onViewStateRestored then hides the action bar
 * when the page asks and calls initAdsAndFiles and onViewReady in that order. The view model comes
 * from Koin on each getViewModel call, using the class found in the page's generic superclass.
 */
package com.altetec.freering.module.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.arch.BaseVMFragment;
import com.welsalia.base.arch.BaseViewModel;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.JvmClassMappingKt;

/**
 * A page that inflates the layout of its binding type B (FooBarBinding inflates foo_bar) and gets
 * its view model of type VM from Koin. A page overrides one of getViewModel, obtainViewModel or
 * createViewModel to give its own; the others hand on to it.
 */
public abstract class MYBaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseVMFragment {
    protected B mViewBinding;

    public B getBinding() {
        return mViewBinding;
    }

    public B viewBinding() {
        return mViewBinding;
    }

    public VM getViewModel() {
        return obtainViewModel();
    }

    @SuppressWarnings("unchecked")
    public VM obtainViewModel() {
        return (VM) createViewModel();
    }

    @SuppressWarnings("unchecked")
    public BaseViewModel createViewModel() {
        // Index 1 is VM. If a subclass passes VM on as a type variable instead of a class, this
        // cast throws ClassCastException.
        Class<VM> type = (Class<VM>) typeArgument(1);
        // The owner wraps this fragment's ViewModelStore, so repeated calls return the instance
        // stored there. No parameters are passed, so appModule definitions that look for a
        // SavedStateHandle parameter build an empty one.
        return FragmentExtKt.getViewModel(this, null, null,
                () -> new ViewModelOwner(getViewModelStore(), this), JvmClassMappingKt.getKotlinClass(type), null);
    }

    protected int getLayoutId() {
        // Example: FragmentVestHomeBinding loses its Binding suffix, gains an underscore before
        // each inner capital and between a letter and a digit, and becomes fragment_vest_home;
        // FragmentCallUp2Binding becomes fragment_call_up_2.
        String name = ((Class<?>) typeArgument(0)).getSimpleName().replaceFirst("Binding$", "")
                .replaceAll("(?<=.)(?=\\p{Upper})|(?<=\\p{Alpha})(?=\\d)", "_").toLowerCase();
        // Returns 0 when no layout has that name, and the inflate in onCreateView then fails.
        return getResources().getIdentifier(name, "layout", requireContext().getPackageName());
    }

    public boolean isDefaultEnabled() {
        return true;
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean shouldShowTitleBar() {
        return true;
    }

    /** Runs once the page has set up its view (after onViewCreated and onActivityCreated). */
    public void initAdsAndFiles(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    /** Runs after initAdsAndFiles. */
    public void onViewReady(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false: the container only supplies layout params, and the fragment
        // manager adds the root itself.
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // With the view's lifecycle, LiveData bound in the layout stops being observed when the
        // view is destroyed, even while the fragment lives.
        mViewBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        ActionBar bar = requireActivity() instanceof AppCompatActivity
                ? ((AppCompatActivity) requireActivity()).getSupportActionBar() : null;
        // Hidden only, never shown by this class: either full screen or no title bar hides it.
        if (bar != null && (isFullScreen() || !shouldShowTitleBar())) bar.hide();
        // Runs each time the view is created, so a page whose view is rebuilt runs both hooks
        // again; savedInstanceState is null on a fresh start.
        initAdsAndFiles(requireView(), savedInstanceState);
        onViewReady(requireView(), savedInstanceState);
    }

    private Type typeArgument(int index) {
        Type type = getClass().getGenericSuperclass();
        // Walks up raw superclasses until it reaches the MYBaseFragment<B, VM> declaration, so a
        // page two levels down still finds B and VM. Example: Page extends Mid and Mid extends
        // MYBaseFragment<PageBinding, PageVM>, which gives PageVM for index 1.
        while (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != MYBaseFragment.class) {
            Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
            type = raw.getGenericSuperclass();
        }
        return ((ParameterizedType) type).getActualTypeArguments()[index];
    }
}
