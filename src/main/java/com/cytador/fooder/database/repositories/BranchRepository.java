/*
 * Gives callers branch data from the shared FooderDatabase's BranchDao. Writes are queued on
 * FooderDatabase.databaseWriteExecutor and return at once. Reads pass straight through, either as
 * LiveData or as a list fetched on the caller's thread.
 */
package com.cytador.fooder.database.repositories;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.cytador.fooder.api.models.Branch;
import com.cytador.fooder.database.FooderDatabase;
import com.cytador.fooder.database.daos.BranchDao;
import com.cytador.fooder.database.views.BranchView;

import java.util.List;

public class BranchRepository {

    private final BranchDao branchDao;

    public BranchRepository(Application application) {
        FooderDatabase db = FooderDatabase.getDatabase(application);
        branchDao = db.branchDao();
    }

    /**
     * isDynamicUpdate picks upsertAll over insertAll. Either way, the rows are stored only after
     * the executor runs the task.
     */
    public void insertBranches(List<Branch> branchesToInsert, boolean isDynamicUpdate) {
        FooderDatabase.databaseWriteExecutor.execute(() -> {
            if (isDynamicUpdate)
                branchDao.upsertAll(branchesToInsert);
            else
                branchDao.insertAll(branchesToInsert);
        });
    }

    public LiveData<List<BranchView>> getDynamicViewBranchItems() {
        return branchDao.getDynamicViewBranchItems();
    }

    public List<BranchView> getStaticViewBranchItems() {
        return branchDao.getStaticViewBranchItems();
    }

    public void clearBranches() {
        FooderDatabase.databaseWriteExecutor.execute(branchDao::deleteAll);
    }
}
