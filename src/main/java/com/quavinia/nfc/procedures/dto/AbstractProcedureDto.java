package com.quavinia.nfc.procedures.dto;

import java.io.Serializable;

public abstract class AbstractProcedureDto implements Serializable {

    /**
     * With no fields, any two instances that accept each other through canEqual are equal, which
     * keeps subclass equals built with callSuper consistent.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AbstractProcedureDto)) return false;
        final AbstractProcedureDto other = (AbstractProcedureDto) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    /**
     * Subclasses override this so an instance never equals one of a different subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AbstractProcedureDto;
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with the field-free equality above.
        final int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "AbstractProcedureDto()";
    }
}
