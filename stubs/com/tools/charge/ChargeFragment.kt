// Stand-in for the tools library's 充电 screen (see ToolStandInFragment).
package com.tools.charge

import com.tools.base.ToolStandInFragment

class ChargeFragment : ToolStandInFragment("充电")
