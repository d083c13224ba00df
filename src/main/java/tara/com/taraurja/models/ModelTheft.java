/*
 * Holds one theft record as a flat set of String fields, with one getter and one setter per field
 * and no other logic. The fields group by prefix. Consumer and site details come first. Then come
 * pending, process, complete and reject sets, each with _by, _mobile_no, _deg, _remark and
 * _timestamp, plus an assign set and a process_assign set. After those is a run of single answers
 * such as power_supply and the _comp fields. Nothing links the fields: no setter checks its input
 * or touches another field, so callers must keep related values consistent themselves.
 */
package tara.com.taraurja.models;

public class ModelTheft {
    /**
     * Every field has package access rather than private, so any class in tara.com.taraurja.models
     * can read or overwrite it directly and skip the setters. All fields start as null because
     * there is no constructor and no initialiser. Counts, timestamps and yes/no style answers are
     * all kept as String, so no parsing, range check or date check happens here. Callers doing
     * arithmetic or comparisons must convert first and handle null or malformed text.
     */
    String theft_id,status, consumer_id, consumer_name,
            consumer_connection_id, consumer_mobile_no, site_id,
            site_name, pending_by, pending_mobile_no, pending_deg,
            pending_remark,pending_timestamp,assign_label, assign_to,
            assign_mobile_no, assign_deg,process_by, process_mobile_no, process_deg,
            process_remark, process_timestamp, complete_by,
            complete_mobile_no, complete_deg, complete_remark,complete_timestamp,
            reject_by, reject_mobile_no, reject_deg,
            reject_remark,reject_timestamp,power_supply,remove_from_cadra,
            informed_consumer,damaged_by_consumer,any_misbehaved,consumer_status,
            understanding_signed,sug_member_involved,explained_to_consumer,
            power_supply_comp,connection_with_cadra_camp,informed_to_consumer_comp,
            damaged_replaced_comp,accessories_removed_comp,complain_count,
            process_assign_to,process_assign_mobile,process_assign_deg,
            process_assign_timestamp,current_consumer_status,image_add;

    /**
     * equals is not overridden, so two records holding the same theft_id are still different
     * objects to equals and to hash-based collections; code that deduplicates by id has to compare
     * this value itself.
     */
    public String getTheft_id() {
        return theft_id;
    }

    public void setTheft_id(String theft_id) {
        this.theft_id = theft_id;
    }

    public String getStatus() {
        return status;
    }

    /**
     * status is stored as given, with no check against a fixed set of values, and changing it does
     * not clear or fill any of the stage fields. A record can therefore hold, for example, a
     * reject_timestamp while status says something else.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getConsumer_id() {
        return consumer_id;
    }

    public void setConsumer_id(String consumer_id) {
        this.consumer_id = consumer_id;
    }

    public String getConsumer_name() {
        return consumer_name;
    }

    public void setConsumer_name(String consumer_name) {
        this.consumer_name = consumer_name;
    }

    public String getConsumer_connection_id() {
        return consumer_connection_id;
    }

    public void setConsumer_connection_id(String consumer_connection_id) {
        this.consumer_connection_id = consumer_connection_id;
    }

    public String getConsumer_mobile_no() {
        return consumer_mobile_no;
    }

    public void setConsumer_mobile_no(String consumer_mobile_no) {
        this.consumer_mobile_no = consumer_mobile_no;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getPending_by() {
        return pending_by;
    }

    public void setPending_by(String pending_by) {
        this.pending_by = pending_by;
    }

    public String getPending_mobile_no() {
        return pending_mobile_no;
    }

    public void setPending_mobile_no(String pending_mobile_no) {
        this.pending_mobile_no = pending_mobile_no;
    }

    public String getPending_deg() {
        return pending_deg;
    }

    public void setPending_deg(String pending_deg) {
        this.pending_deg = pending_deg;
    }

    public String getPending_remark() {
        return pending_remark;
    }

    public void setPending_remark(String pending_remark) {
        this.pending_remark = pending_remark;
    }

    public String getPending_timestamp() {
        return pending_timestamp;
    }

    public void setPending_timestamp(String pending_timestamp) {
        this.pending_timestamp = pending_timestamp;
    }

    /**
     * Unlike the pending, process, complete and reject sets, the assign set has a label but no
     * _remark or _timestamp of its own; the only assignment time held in this class is
     * process_assign_timestamp.
     */
    public String getAssign_label() {
        return assign_label;
    }

    public void setAssign_label(String assign_label) {
        this.assign_label = assign_label;
    }

    public String getAssign_to() {
        return assign_to;
    }

    public void setAssign_to(String assign_to) {
        this.assign_to = assign_to;
    }

    public String getAssign_mobile_no() {
        return assign_mobile_no;
    }

    public void setAssign_mobile_no(String assign_mobile_no) {
        this.assign_mobile_no = assign_mobile_no;
    }

    public String getAssign_deg() {
        return assign_deg;
    }

    public void setAssign_deg(String assign_deg) {
        this.assign_deg = assign_deg;
    }

    public String getProcess_by() {
        return process_by;
    }

    public void setProcess_by(String process_by) {
        this.process_by = process_by;
    }

    public String getProcess_mobile_no() {
        return process_mobile_no;
    }

    public void setProcess_mobile_no(String process_mobile_no) {
        this.process_mobile_no = process_mobile_no;
    }

    public String getProcess_deg() {
        return process_deg;
    }

    public void setProcess_deg(String process_deg) {
        this.process_deg = process_deg;
    }

    public String getProcess_remark() {
        return process_remark;
    }

    public void setProcess_remark(String process_remark) {
        this.process_remark = process_remark;
    }

    /**
     * Timestamps are plain strings, so ordering them with compareTo is lexical, and it only
     * matches time order if every writer uses the same fixed-width format.
     */
    public String getProcess_timestamp() {
        return process_timestamp;
    }

    public void setProcess_timestamp(String process_timestamp) {
        this.process_timestamp = process_timestamp;
    }

    public String getComplete_by() {
        return complete_by;
    }

    public void setComplete_by(String complete_by) {
        this.complete_by = complete_by;
    }

    public String getComplete_mobile_no() {
        return complete_mobile_no;
    }

    public void setComplete_mobile_no(String complete_mobile_no) {
        this.complete_mobile_no = complete_mobile_no;
    }

    public String getComplete_deg() {
        return complete_deg;
    }

    public void setComplete_deg(String complete_deg) {
        this.complete_deg = complete_deg;
    }

    public String getComplete_remark() {
        return complete_remark;
    }

    public void setComplete_remark(String complete_remark) {
        this.complete_remark = complete_remark;
    }

    public String getComplete_timestamp() {
        return complete_timestamp;
    }

    public void setComplete_timestamp(String complete_timestamp) {
        this.complete_timestamp = complete_timestamp;
    }

    public String getReject_by() {
        return reject_by;
    }

    public void setReject_by(String reject_by) {
        this.reject_by = reject_by;
    }

    public String getReject_mobile_no() {
        return reject_mobile_no;
    }

    public void setReject_mobile_no(String reject_mobile_no) {
        this.reject_mobile_no = reject_mobile_no;
    }

    public String getReject_deg() {
        return reject_deg;
    }

    public void setReject_deg(String reject_deg) {
        this.reject_deg = reject_deg;
    }

    public String getReject_remark() {
        return reject_remark;
    }

    public void setReject_remark(String reject_remark) {
        this.reject_remark = reject_remark;
    }

    public String getReject_timestamp() {
        return reject_timestamp;
    }

    public void setReject_timestamp(String reject_timestamp) {
        this.reject_timestamp = reject_timestamp;
    }

    public String getPower_supply() {
        return power_supply;
    }

    public void setPower_supply(String power_supply) {
        this.power_supply = power_supply;
    }

    public String getRemove_from_cadra() {
        return remove_from_cadra;
    }

    public void setRemove_from_cadra(String remove_from_cadra) {
        this.remove_from_cadra = remove_from_cadra;
    }

    public String getInformed_consumer() {
        return informed_consumer;
    }

    public void setInformed_consumer(String informed_consumer) {
        this.informed_consumer = informed_consumer;
    }

    public String getDamaged_by_consumer() {
        return damaged_by_consumer;
    }

    public void setDamaged_by_consumer(String damaged_by_consumer) {
        this.damaged_by_consumer = damaged_by_consumer;
    }

    public String getAny_misbehaved() {
        return any_misbehaved;
    }

    public void setAny_misbehaved(String any_misbehaved) {
        this.any_misbehaved = any_misbehaved;
    }

    /**
     * consumer_status and current_consumer_status are two independent fields, and neither is
     * derived from the other, so a reader has to pick which one it means.
     */
    public String getConsumer_status() {
        return consumer_status;
    }

    public void setConsumer_status(String consumer_status) {
        this.consumer_status = consumer_status;
    }

    public String getUnderstanding_signed() {
        return understanding_signed;
    }

    public void setUnderstanding_signed(String understanding_signed) {
        this.understanding_signed = understanding_signed;
    }

    public String getSug_member_involved() {
        return sug_member_involved;
    }

    public void setSug_member_involved(String sug_member_involved) {
        this.sug_member_involved = sug_member_involved;
    }

    public String getExplained_to_consumer() {
        return explained_to_consumer;
    }

    public void setExplained_to_consumer(String explained_to_consumer) {
        this.explained_to_consumer = explained_to_consumer;
    }

    /**
     * power_supply_comp and the four _comp fields after it sit beside similarly named fields such
     * as power_supply and informed_consumer, and remove_from_cadra likewise sits beside
     * connection_with_cadra_camp. Each is stored separately, so writing one never updates its
     * counterpart.
     */
    public String getPower_supply_comp() {
        return power_supply_comp;
    }

    public void setPower_supply_comp(String power_supply_comp) {
        this.power_supply_comp = power_supply_comp;
    }

    public String getConnection_with_cadra_camp() {
        return connection_with_cadra_camp;
    }

    public void setConnection_with_cadra_camp(String connection_with_cadra_camp) {
        this.connection_with_cadra_camp = connection_with_cadra_camp;
    }

    public String getInformed_to_consumer_comp() {
        return informed_to_consumer_comp;
    }

    public void setInformed_to_consumer_comp(String informed_to_consumer_comp) {
        this.informed_to_consumer_comp = informed_to_consumer_comp;
    }

    public String getDamaged_replaced_comp() {
        return damaged_replaced_comp;
    }

    public void setDamaged_replaced_comp(String damaged_replaced_comp) {
        this.damaged_replaced_comp = damaged_replaced_comp;
    }

    public String getAccessories_removed_comp() {
        return accessories_removed_comp;
    }

    public void setAccessories_removed_comp(String accessories_removed_comp) {
        this.accessories_removed_comp = accessories_removed_comp;
    }

    /**
     * complain_count is a String, not a number, so "3" and "03" are different values to equals.
     * Incrementing needs a parse and a write-back: read "3", parse to 3, add 1, then call
     * setComplain_count("4"). Integer.parseInt throws NumberFormatException on null or non-digit
     * text, so guard before parsing.
     */
    public String getComplain_count() {
        return complain_count;
    }

    public void setComplain_count(String complain_count) {
        this.complain_count = complain_count;
    }

    public String getProcess_assign_to() {
        return process_assign_to;
    }

    public void setProcess_assign_to(String process_assign_to) {
        this.process_assign_to = process_assign_to;
    }

    /**
     * This getter and its setter use the suffix _mobile rather than the _mobile_no used by every
     * other person set in this class, so accessor names built from a prefix plus _mobile_no will
     * not match them.
     */
    public String getProcess_assign_mobile() {
        return process_assign_mobile;
    }

    public void setProcess_assign_mobile(String process_assign_mobile) {
        this.process_assign_mobile = process_assign_mobile;
    }

    public String getProcess_assign_deg() {
        return process_assign_deg;
    }

    public void setProcess_assign_deg(String process_assign_deg) {
        this.process_assign_deg = process_assign_deg;
    }

    public String getProcess_assign_timestamp() {
        return process_assign_timestamp;
    }

    public void setProcess_assign_timestamp(String process_assign_timestamp) {
        this.process_assign_timestamp = process_assign_timestamp;
    }

    public String getCurrent_consumer_status() {
        return current_consumer_status;
    }

    public void setCurrent_consumer_status(String current_consumer_status) {
        this.current_consumer_status = current_consumer_status;
    }

    /**
     * image_add is returned exactly as stored; nothing here checks that it is non-empty or in any
     * particular form.
     */
    public String getImage_add() {
        return image_add;
    }

    public void setImage_add(String image_add) {
        this.image_add = image_add;
    }
}
