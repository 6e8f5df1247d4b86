/*
 * Continuation whose public fields are storage for values that must survive a suspension of the
 * section refresh, with the owning view model as the target it resumes.
 */
package unnamed;

import com.veltavo.plus.cms.content.domain.models.PageSection;

import java.util.List;

/**
 * Suspension state for RailTileScheduleViewModel.refreshSection.
 */
public final class PageSectionContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public PageSection section;
    public PageSection nextSection;
    public String sectionId;
    public SectionConfig sectionConfig;
    public SectionFilter sectionFilter;
    public SectionRule sectionRule;
    public SectionState sectionState;
    public List items;
    public boolean isLoaded;
    public int pageIndex;
    public final RailTileScheduleViewModel owner;

    public PageSectionContinuation(RailTileScheduleViewModel owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering refreshSection with itself as first
        // argument and null for the other two; whatever the owner returns, suspended marker or
        // not, is returned unchanged.
        this.label |= 0x80000000;
        return this.owner.refreshSection(this, null, null);
    }
}
