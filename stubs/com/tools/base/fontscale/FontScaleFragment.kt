// Stand-in for the tools library's 字体放大 screen (see ToolStandInFragment).
package com.tools.base.fontscale

import com.tools.base.ToolStandInFragment

class FontScaleFragment : ToolStandInFragment("字体放大")
