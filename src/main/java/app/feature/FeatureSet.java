package app.feature;

import com.coloros.ocs.base.common.Feature;

import java.util.List;

/**
 * A POJO bundling a name, a level and a list of {@link Feature}s.
 */
public class FeatureSet {
    private String name;

    private int level;

    private List<Feature> features;

    /**
     * Creates a {@code FeatureSet} with the given name, level, and feature list.
     *
     * @param newName name of this feature set
     * @param levelValue level of this feature set
     * @param newFeatures list of features, stored as given
     */
    public FeatureSet(String newName, int levelValue, List<Feature> newFeatures) {
        this.name = newName;
        this.level = levelValue;
        // The list is kept by reference, so later changes made by the caller show through
        // getFeatures().
        this.features = newFeatures;
    }

    /**
     * Returns the list of {@link Feature} objects in this set.
     */
    public List<Feature> getFeatures() {
        // Returns the held list itself, which is null if the set was built with null.
        return features;
    }

    /**
     * Returns the name of this feature set.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the level of this feature set.
     */
    public int getLevel() {
        return level;
    }
}
