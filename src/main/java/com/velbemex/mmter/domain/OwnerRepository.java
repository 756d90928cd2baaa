package com.velbemex.mmter.domain;

import com.velbemex.mmter.domain.model.Owner;

/**
 * Stores a single owner. find() returns whatever was last saved.
 */
public interface OwnerRepository {
    void save(Owner traveler);
    Owner find();
}
