/*
 * Gives the UI access to branch records by wrapping one BranchRepository built from the
 * application. Every method hands its work to that repository, and the only state kept here is the
 * repository and the observable branch list fetched at construction.
 */
package com.cytador.fooder.activities.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.cytador.fooder.api.models.Branch;
import com.cytador.fooder.database.repositories.BranchRepository;
import com.cytador.fooder.database.views.BranchView;

import java.util.List;

public class BranchViewModel extends AndroidViewModel {
    /**
     * Fetched once in the constructor, so every observer of this ViewModel shares the same
     * LiveData instance.
     */
    private final LiveData<List<BranchView>> branchViews;
    private final BranchRepository repository;

    public BranchViewModel(@NonNull Application application) {
        super(application);
        repository = new BranchRepository(application);
        branchViews = repository.getDynamicViewBranchItems();
    }

    public void insertBranches(List<Branch> branches, boolean networkRefresh) {
        repository.insertBranches(branches, networkRefresh);
    }

    public LiveData<List<BranchView>> getDynamicViewBranchItems() {
        return branchViews;
    }

    /**
     * Unlike the LiveData getter, this asks the repository again on each call and returns its list
     * directly.
     */
    public List<BranchView> getStaticViewBranchItems() {
        return repository.getStaticViewBranchItems();
    }

    public void clearBranches() {
        repository.clearBranches();
    }
}
