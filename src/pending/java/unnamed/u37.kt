/*
 * Subclass of t2h tagged @s2h("dialog"). It forwards each new entry, in list order, to b().g, and
 * pops through b().f before walking the remaining entries.
 */
package unnamed

@s2h("dialog")
public class u37(
) : t2h() {
    override fun a(): qtg {
        return t37(this)
    }

    override fun d(
        entries: List<vsg>,
        navOptions: iug?
    ) {
        entries.forEach { entry ->
            b().g(entry)
        }
    }

    override fun i(popUpTo: vsg, savedState: Boolean) {
        b().f(popUpTo, savedState)
        // The index is taken after f runs. If popUpTo is no longer in the list, it is -1 and every
        // entry goes to b().b.
        val savedIndex = b().f.a.value.indexOf(popUpTo)
        // Entries above the popped one are marked as done.
        b().f.a.value.forEachIndexed { index, entry ->
            if(index > savedIndex) {
                b().b(entry)
            }
        }
    }
}
