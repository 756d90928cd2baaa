package com.solraren.android.sdk;

import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holder for the json tree representation of a layout node.
 */
public class LayoutNode {

    /**
     * A node holds children either as a list of nodes (children) or as a prebuilt JSON object
     * (childrenObject). toJson() emits only one "children" key.
     */
    public String id;
    public JSONObject style;
    public List<LayoutNode> children;
    public JSONObject childrenObject;
    /**
     * Defaults to 1 when setFormat is never called.
     */
    public int format = 1;
    public JSONObject metadata;

    /**
     * Returns the children of this {@link LayoutNode}.
     *
     * @return List<LayoutNode> or null
     */
    @Nullable
    public List<LayoutNode> getChildren() {
        return children;
    }

    /**
     * Sets the {@code format} of this layoutnode.
     *
     * @param format The format to set.
     */
    public void setFormat(int format) {
        this.format = format;
    }

    /**
     * Sets the {@code id} of this layoutnode.
     *
     * @param id The id to set.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets the {@code children} of this layoutnode.
     *
     * @param children The children to set.
     */
    public void setChildren(List<LayoutNode> children) {
        this.children = children;
    }

    /**
     * Sets the {@code metadata} of this layoutnode.
     *
     * @param metadata The metadata to set.
     */
    public void setMetadata(JSONObject metadata) {
        this.metadata = metadata;
    }

    /**
     * Gets the {@code format} of this layoutnode.
     *
     * @return format
     */
    public int getFormat() {
        return this.format;
    }

    /**
     * Sets the {@code style} of this layoutnode.
     *
     * @param style The style to set.
     */
    public void setStyle(JSONObject style) {
        this.style = style;
    }

    /**
     * Gets the {@code id} of this layoutnode.
     *
     * @return id
     */
    public String getId() {
        return this.id;
    }

    /**
     * Sets the {@code childrenObject} of this layoutnode.
     *
     * @param childrenObject The childrenObject to set.
     */
    public void setChildrenObject(JSONObject childrenObject) {
        this.childrenObject = childrenObject;
    }

    /**
     * Gets the {@code metadata} of this layoutnode.
     *
     * @return metadata
     */
    public JSONObject getMetadata() {
        return metadata;
    }

    /**
     * Gets the {@code style} of this layoutnode.
     *
     * @return style
     */
    public JSONObject getStyle() {
        return this.style;
    }

    /**
     * Gets the {@code childrenObject} of this layoutnode.
     *
     * @return All the children of this {@link LayoutNode} or null.
     */
    @Nullable
    public JSONObject getChildrenObject() {
        return this.childrenObject;
    }

    /**
     * Returns this object serialized as {@link JSONObject} or null.
     *
     * @return {@link JSONObject} or null
     * @throws JSONException
     */
    @Nullable
    public JSONObject toJson() throws JSONException {
        // With org.json, putting a null value removes the key. Unset id, style and metadata
        // therefore do not appear in the output, while format is always written.
        JSONObject json = JsonUtils.newObject();
        JSONArray childrenArray = new JSONArray();

        json.put("id", getId());
        json.put("style", getStyle());
        json.put("format", getFormat());
        json.put("metadata", getMetadata());

        // Each child is serialized recursively, so depth is limited by the call stack and a node
        // that contains itself would recurse without end. An empty list still writes "children":
        // [].
        if (getChildren() != null) {
            for (LayoutNode child : getChildren()) {
                childrenArray.put(child.toJson());
            }
            json.put("children", childrenArray);
        }
        // When both are set, this put replaces the array written above, so childrenObject wins.
        if (getChildrenObject() != null) {
            json.put("children", getChildrenObject());
        }
        return json;
    }
}
