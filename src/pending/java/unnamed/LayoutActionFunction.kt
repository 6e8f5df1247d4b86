/*
 * Acts as a one-argument function whose behaviour is picked by the mode byte: most modes attach or
 * detach the key on a LayoutScope through LayoutHelper, some add enabling, offset, alignment,
 * reset or an indicator around that, and two return plain values instead.
 */
package unnamed

class LayoutActionFunction(@JvmField val key: String, @JvmField val mode: Byte) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // The argument's type must match the mode, a LayoutScope for most, a DownloadRowItem for
        // 17 and an Int for 18; otherwise the cast throws. Any mode outside 0 to 28 falls to the
        // else branch and attaches.
        return when(mode.toInt()){
            0-> LayoutHelper.attach(key,p1 as LayoutScope)
            1-> LayoutHelper.detach(key,p1 as LayoutScope)
            2-> LayoutHelper.attach(key,p1 as LayoutScope)
            3-> LayoutHelper.attach(key,p1 as LayoutScope)
            4-> LayoutHelper.detach(key,p1 as LayoutScope)
            5-> { LayoutHelper.setEnabled(p1 as LayoutScope, true); LayoutHelper.attach(key,p1); LayoutHelper.setOffset(p1, -10f) }
            6-> { LayoutHelper.setEnabled(p1 as LayoutScope, true); LayoutHelper.attach(key,p1); LayoutHelper.setOffset(p1, -10f) }
            7-> LayoutHelper.detach(key,p1 as LayoutScope)
            8-> LayoutHelper.attach(key,p1 as LayoutScope)
            9-> { LayoutHelper.attach(key,p1 as LayoutScope); LayoutHelper.addIndicator("CircularIndicator", p1) }
            10-> LayoutHelper.attach(key,p1 as LayoutScope)
            11-> LayoutHelper.attach(key,p1 as LayoutScope)
            12-> { LayoutHelper.attach(key,p1 as LayoutScope); LayoutHelper.setAlignment(p1, 0) }
            13-> LayoutHelper.detach(key,p1 as LayoutScope)
            14-> LayoutHelper.attach(key,p1 as LayoutScope)
            15-> LayoutHelper.detach(key,p1 as LayoutScope)
            16-> LayoutHelper.attach(key,p1 as LayoutScope)
            // Returns a Boolean match of the row item's key against this key.
            17-> (p1 as DownloadRowItem).key == key
            // With key "list" and argument 3 this gives "list_row#3".
            18-> "${key}_row#${p1 as Int}"
            19-> LayoutHelper.attach(key,p1 as LayoutScope)
            20-> LayoutHelper.attach(key,p1 as LayoutScope)
            21-> LayoutHelper.attach(key,p1 as LayoutScope)
            22-> LayoutHelper.attach(key,p1 as LayoutScope)
            23-> LayoutHelper.attach(key,p1 as LayoutScope)
            24-> LayoutHelper.attach(key,p1 as LayoutScope)
            25-> LayoutHelper.attach(key,p1 as LayoutScope)
            26-> LayoutHelper.attach(key,p1 as LayoutScope)
            27-> { LayoutHelper.setAlignment(p1 as LayoutScope, 0); LayoutHelper.attach(key,p1) }
            28-> { LayoutHelper.reset(p1 as LayoutScope); LayoutHelper.attach(key,p1) }
            else-> LayoutHelper.attach(key,p1 as LayoutScope)
        }
    }
}
