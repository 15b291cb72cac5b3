/*
 * Room DAO for the branches table: Room generates the abstract methods, while the two concrete
 * loops write branches one row at a time.
 */
package com.cytador.fooder.database.daos;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cytador.fooder.api.models.Branch;
import com.cytador.fooder.database.views.BranchView;

import java.util.List;

import timber.log.Timber;

@Dao
public abstract class  BranchDao {
    public void insertAll(List<Branch> branches) {
        Timber.d("DAO: Inserting branches..");
        for (Branch branch : branches) {
            Timber.d("DAO: Current inserting branch: %s", branch.id);
            insert(branch);
        }
    }

    /**
     * Each row goes through REPLACE, so an existing branch with the same key is deleted and
     * rewritten instead of failing.
     */
    public void upsertAll(List<Branch> list) {
        for (Branch e : list) {
            upsert(e);
        }
    }

    @Insert
    public abstract void insert(Branch branch);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void upsert(Branch branch);

    /**
     * LiveData re-runs this query and emits again whenever the branches table changes.
     */
    @Query("SELECT * FROM branches ORDER BY id DESC")
    public abstract LiveData<List<BranchView>> getDynamicViewBranchItems();

    /**
     * Runs synchronously, so Room rejects calling it on the main thread unless that check is
     * disabled.
     */
    @Query("SELECT * FROM branches ORDER BY id DESC")
    public abstract List<BranchView> getStaticViewBranchItems();

    @Query("DELETE FROM branches")
    public abstract void deleteAll();

    @Query("SELECT * FROM branches")
    abstract public List<Branch> getBranches();

}
