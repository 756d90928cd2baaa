package com.quavinia.nfc.procedures.dto.input;

import com.quavinia.nfc.parser.format.additionnal.abl.event.AblEventSet;
import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.joda.time.DateTime;

/**
 * Equality includes the AbstractProcedureDto fields. The all-args constructor is what the builder
 * builds through.
 */
@Data
@Builder
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class MediaAcceptanceInputDto extends AbstractProcedureDto {

    private DateTime currentDate;
    /**
     * Transient keeps events out of Java serialization and out of the generated equals/hashCode.
     */
    private transient List<AblEventSet> events;
    private Integer locationId;
    private Integer antiPassBack;
}
