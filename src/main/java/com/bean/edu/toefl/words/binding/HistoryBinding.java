package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.n_2;
import androidx.lifecycle.u;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.history.HistoryFragment;
import com.bean.edu.toefl.words.generated.callback.ClickDelegate;
import com.bean.edu.toefl.words.generated.callback.HistoryRefreshListener;
import com.bean.edu.toefl.words.models.enums.QuestionType;
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel;
import com.nambimobile.widgets.efab.ExpandableFabLayout;
import com.nambimobile.widgets.efab.FabOption;

/**
 * Binds the history screen. Loading, question type and refreshing come from MainViewModel, and
 * clicks go to a HistoryFragment. Dirty bits: 0x1 loading, 0x2 question type, 0x4 refreshing, 0x8
 * fab model, 0x10 view model, 0x20 full rebind.
 */
public class HistoryBinding extends FabMenuBinding implements ClickDelegate.ClickHandler, HistoryRefreshListener.RefreshHandler  {

    private static final ViewDataBinding.g_2 includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        // Must stay equal to the 13 passed in the constructor. The constructor casts bindings
        // indexes 0 to 12.
        includedLayouts = new ViewDataBinding.g_2(13);
        // The empty layout's binding lands at index 7, which the constructor casts to
        // VisibilityBindingBase.
        includedLayouts.a(1, 
            new String[] {"layout_empty"},
            new int[] {7},
            new int[] {R.layout.layout_empty});
        viewsWithIds = new SparseIntArray();
        // Indexes 8 to 12 must match the RecyclerView and ExpandableFabLayout casts in the
        // constructor.
        viewsWithIds.put(R.id.history_list_listen, 8);
        viewsWithIds.put(R.id.history_list, 9);
        viewsWithIds.put(R.id.history_list_rewrite, 10);
        viewsWithIds.put(R.id.history_list_sound, 11);
        viewsWithIds.put(R.id.history_fab, 12);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final VisibilityBindingBase layoutEmptyBinding;
    // listeners
    private final View.OnClickListener listenClickListener;
    private final View.OnClickListener rewriteClickListener;
    private final View.OnClickListener soundClickListener;
    private final View.OnClickListener arrangeClickListener;
    private final SwipeRefreshLayout.j_2 refreshListener;
    private long dirtyFlags = -1L;

    public HistoryBinding(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }
    private HistoryBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: loading (0), question type (1), refreshing (2). Index 0 is the
        // SwipeRefreshLayout; the ConstraintLayout is index 1, the slot holding the included empty
        // layout.
        super(bindingComponent, root, 3
            , (FabOption) bindings[4]
            , (FabOption) bindings[3]
            , (FabOption) bindings[5]
            , (FabOption) bindings[6]
            , (TextView) bindings[2]
            , (ExpandableFabLayout) bindings[12]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.fabAdd.setTag(null);
        this.fabImport.setTag(null);
        this.fabExport.setTag(null);
        this.fabDelete.setTag(null);
        this.emptyText.setTag(null);
        this.swipeRefresh.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.layoutEmptyBinding = (VisibilityBindingBase) bindings[7];
        K(this.layoutEmptyBinding);
        M(root);
        // listeners
        this.listenClickListener = new ClickDelegate(this, 2);
        this.rewriteClickListener = new ClickDelegate(this, 4);
        this.soundClickListener = new ClickDelegate(this, 5);
        this.arrangeClickListener = new ClickDelegate(this, 3);
        this.refreshListener = new HistoryRefreshListener(this, 1);
        z();
    }

    @Override
    public void z() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        layoutEmptyBinding.z();
        H();
    }

    @Override
    public boolean x() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmptyBinding.x()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean D(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((u<Boolean>) object, fieldId);
            case 1 :
                return onChangeQuestionType((u<QuestionType>) object, fieldId);
            case 2 :
                return onChangeRefreshing((u<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(u<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionType(u<QuestionType> QuestionType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(u<Boolean> Refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void L(n_2 lifecycleOwner) {
        super.L(lifecycleOwner);
        layoutEmptyBinding.L(lifecycleOwner);
    }

    @Override
    public void setFabViewModel(HistoryFragment FabViewModel) {
        this.fabViewModel = FabViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.H();
    }
    @Override
    public void setViewModel(MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.H();
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // fabViewModel != null
        boolean fabViewModelJavaLangObjectNull = false;
        // fabViewModel
        HistoryFragment fabViewModel = this.fabViewModel;
        fabViewModelJavaLangObjectNull = (fabViewModel) != (null);
        if (fabViewModelJavaLangObjectNull) {
            fabViewModel.loadSentences();
        }
    }
    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        switch(sourceId) {
            case 2: {
                HistoryFragment fabViewModel = this.fabViewModel;
                if (fabViewModel != null) {
                    fabViewModel.switchHistory(callbackArg0, QuestionType.TYPE_LISTEN);
                }
                return;
            }
            case 5: {
                HistoryFragment fabViewModel = this.fabViewModel;
                if (fabViewModel != null) {
                    fabViewModel.switchHistory(callbackArg0, QuestionType.TYPE_SOUND);
                }
                return;
            }
            case 3: {
                HistoryFragment fabViewModel = this.fabViewModel;
                if (fabViewModel != null) {
                    fabViewModel.switchHistory(callbackArg0, QuestionType.TYPE_ARRANGE);
                }
                return;
            }
            case 4: {
                HistoryFragment fabViewModel = this.fabViewModel;
                if (fabViewModel != null) {
                    fabViewModel.switchHistory(callbackArg0, QuestionType.TYPE_REWRITE);
                }
                return;
            }
        }
    }
    @Override
    protected void k() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainViewModel viewModel = this.viewModel;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        LiveData<QuestionType> viewModelQuestionType = null;
        QuestionType questionTypeGetValue = null;
        int questionTypeResTitle = 0;
        java.lang.Boolean refreshingGetValue = null;
        boolean refreshingValue = false;
        LiveData<java.lang.Boolean> viewModelRefreshing = null;
        java.lang.Boolean Loading = null;

        // 0x37 covers every bit except 0x8, the fab model.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 means loading, view model or full rebind.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.loading
                    viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;
                    P(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    Loading = viewModelLoading.e();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        // read viewModel.questionType
                        viewModelQuestionType = (viewModel != null) ? viewModel.getQuestionType() : null;

                        P(1, viewModelQuestionType);


                        if (viewModelQuestionType != null) {
                            // read viewModel.questionType.getValue()
                            questionTypeGetValue = viewModelQuestionType.e();
                        }
                        // With no question type, the title stays 0.
                        if (questionTypeGetValue != null) {
                            // read viewModel.questionType.getValue().resTitle
                            questionTypeResTitle = questionTypeGetValue.getResTitle();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        // read viewModel.refreshing
                        viewModelRefreshing = (viewModel != null) ? viewModel.getRefreshing() : null;

                        P(2, viewModelRefreshing);


                        if (viewModelRefreshing != null) {
                            // read viewModel.refreshing.getValue()
                            refreshingGetValue = viewModelRefreshing.e();
                        }
                        // unbox viewModel.refreshing.getValue(), null counts as false
                        refreshingValue = ViewDataBinding.J(refreshingGetValue);
            }
        }
        // Listeners are attached only on a full rebind and stay the same objects for the binding's
        // life. Mapping: fabAdd to arrange, fabImport to listen, fabExport to rewrite, fabDelete
        // to sound.
        if ((dirtyFlags & 0x20L) != 0) {

            this.fabAdd.setOnClickListener(this.arrangeClickListener);
            this.fabImport.setOnClickListener(this.listenClickListener);
            this.fabExport.setOnClickListener(this.rewriteClickListener);
            this.fabDelete.setOnClickListener(this.soundClickListener);
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.emptyText.setText(questionTypeResTitle);
        }
        // A null refreshing value reaches setRefreshing as false.
        if ((dirtyFlags & 0x34L) != 0) {

            this.swipeRefresh.setRefreshing(refreshingValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.layoutEmptyBinding.setLoading(Loading);
        }
        // Kept last, after setLoading has passed the loading value to the included binding.
        ViewDataBinding.m(this.layoutEmptyBinding);
    }
}
