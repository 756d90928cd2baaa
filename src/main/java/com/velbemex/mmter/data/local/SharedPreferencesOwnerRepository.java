package com.velbemex.mmter.data.local;

import com.google.gson.Gson;
import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.OwnerRepository;
import com.velbemex.mmter.domain.model.Owner;

import javax.inject.Inject;

public class SharedPreferencesOwnerRepository implements OwnerRepository {

    private final SharedPreferences mSharedPreferences;

    @Inject
    public SharedPreferencesOwnerRepository(SharedPreferences sharedPreferences) {
        this.mSharedPreferences = sharedPreferences;
    }

    @Override
    public Owner find() {
        // Reads the current owner group first. When the key is absent there, it falls back to the
        // deprecated group and copies whatever it found, even null, into the current group.
        int sharedPreferencesGroupId = R.string.mmter_shared_preferences_owner;
        int keyId = R.string.mmter_shared_preferences_owner_key_owner;
        String ownerJson = null;
        if (mSharedPreferences.contains(sharedPreferencesGroupId, keyId)) {
            ownerJson = mSharedPreferences.getString(sharedPreferencesGroupId, keyId, null);
        } else {
            ownerJson = mSharedPreferences.getString(R.string.mmter_shared_preferences_owner_deprecated, keyId, null);
            save(ownerJson);
        }
        // A missing entry yields null rather than an empty Owner.
        return ownerJson != null ? new Gson().fromJson(ownerJson, Owner.class) : null;
    }

    @Override
    public void save(Owner owner) {
        save(new Gson().toJson(owner));
    }

    private void save(String ownerJson) {
        mSharedPreferences.putString(R.string.mmter_shared_preferences_owner, R.string.mmter_shared_preferences_owner_key_owner, ownerJson);
    }
}
