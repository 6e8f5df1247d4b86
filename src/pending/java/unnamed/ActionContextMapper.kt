package unnamed

import com.veltavo.plus.cms.content.domain.models.ActionContext

class ActionContextMapper : Mapper {
    override fun map(p1: Any?): Any {
        // A non-ActionContextSource argument throws ClassCastException before any mapping.
        p1 as ActionContextSource
        // No action context is taken from the source, so neither check matches
        val actionContext: ActionContext? = null
        if (actionContext == ActionContext.Reminder) {
            return RenderColors(ReminderOff, false, null)
        }
        if (actionContext == ActionContext.MyList) {
            return RenderColors(MyListRemoved, false, null)
        }
        // With no action context, every valid input ends here.
        return RenderColorPresets.DEFAULT
    }
}
