// Stand-in for the tools library's 生肖 screen (see ToolStandInFragment).
package com.tools.zodiac

import com.tools.base.ToolStandInFragment

class ZodiacFragment : ToolStandInFragment("生肖")
