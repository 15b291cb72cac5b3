/*
 * Room query result that pairs an embedded menu item row with the add-ons row whose id equals its
 * addonsId and the branch row whose id equals its branchId.
 */
package com.cytador.fooder.database.models;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.cytador.fooder.api.models.AddOns;
import com.cytador.fooder.api.models.Branch;
import com.cytador.fooder.api.models.MenuItem;

public class MenuItemWithDetails {
    @Embedded
    public MenuItem menuItem;

    @Relation(
            parentColumn = "addonsId",
            entityColumn = "id"
    )
    public AddOns addOns;

    @Relation(
            parentColumn = "branchId",
            entityColumn = "id"
    )
    public Branch branch;

}
